/*
 * Ties a fragment to a BaseStateViewModel whose state LiveData emits Event-wrapped states. Once
 * the view exists, each state reaches onStateChanged only the first time it is read, so a
 * recreated view does not replay a state already handled.
 */
package com.teldelor.demo.core.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.teldelor.demo.core.event.Event
import com.teldelor.demo.core.state.BaseState
import com.teldelor.demo.core.viewmodel.BaseStateViewModel

abstract class BaseStateVMFragment<VM : BaseStateViewModel<S>, B : ViewDataBinding, S : BaseState> :
    BaseBindingFragment<B>() {

    protected abstract val viewModel: VM

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Lets LiveData expressions in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        with(viewModel.state) {
            observeNotNull(viewLifecycleOwner) { state: Event<S> ->
                state.getContentIfNotHandled()?.let {
                    onStateChanged(it)
                }
            }
        }
    }

    protected abstract fun onStateChanged(state: S)
}
