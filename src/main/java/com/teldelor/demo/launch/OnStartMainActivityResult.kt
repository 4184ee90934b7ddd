/*
 * Posts a one-time StartMainActivity action only when the result is true.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.models.livedata.SingleEventInfo

internal fun LaunchViewModel.onStartMainActivityResult(result: Boolean) {
    if (result) {
        _action.value = SingleEventInfo(LaunchViewModel.Action.StartMainActivity)
    }
}
