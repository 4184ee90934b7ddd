/*
 * When the weak reference yields a view model, launches a step on its scope that decrements
 * progress and copies the app delegate's event.
 */
package com.teldelor.demo.launch

import androidx.lifecycle.viewModelScope
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

internal class StopSynchronizationCallback(
    weakSelf: WeakRef<LaunchViewModel>,
    viewModel: LaunchViewModel,
) : (Boolean) -> Unit {
    private val weakSelf = weakSelf
    private val viewModel = viewModel

    override fun invoke(result: Boolean) {
        val launchViewModel by weakSelf

        launchViewModel
            ?.viewModelScope
            ?.launch {
                // The weak reference only decides whether this runs; the writes go to the strongly
                // held viewModel.
                this@StopSynchronizationCallback.viewModel.progress--
                this@StopSynchronizationCallback.viewModel.event = this@StopSynchronizationCallback.viewModel.appDelegate.event
            }
    }
}
