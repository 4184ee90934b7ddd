/*
 * Returns a callback that calls startFlow each time it runs.
 */
package com.teldelor.demo.launch

internal fun LaunchViewModel.unAuthorizeAction(): () -> Unit {
    return {
        startFlow()
    }
}
