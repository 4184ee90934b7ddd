/*
 * Zero-argument callback that launches a coroutine in the view model's scope to unblock the screen
 * and publish the chosen menu action as a single event.
 */
package com.teldelor.demo.main

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

internal class SelectedMenuItemAction(
    private val weakSelf: WeakRef<MainViewModel>,
    private val viewModel: MainViewModel,
    private val menu: MenuActionContainer
) : Function0<Unit> {
    override fun invoke() {
        // The weak reference only decides whether to launch; the updates themselves go through
        // viewModel.
        weakSelf.get?.viewModelScope?.launch {
            viewModel._blockScreen.value = false
            viewModel._menuAction.value = SingleEventInfo(viewModel.menuActionContainer(menu))
        }
    }

}
