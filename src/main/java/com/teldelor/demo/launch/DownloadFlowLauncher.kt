/*
 * Wraps a suspend action in a plain callback that launches it in the view model's scope.
 */
package com.teldelor.demo.launch

import androidx.lifecycle.viewModelScope

import com.teldelor.libraries.utils.extension.WeakRef

import kotlinx.coroutines.launch

internal fun launchDownloadFlow(
    weakSelf: WeakRef<LaunchViewModel>,
    action: suspend () -> Unit,
): () -> Unit {
    return {
        val self by weakSelf
        // If the weakly held view model is gone, the safe calls make the callback do nothing.
        self?.viewModelScope?.launch {
            action()
        }
    }
}
