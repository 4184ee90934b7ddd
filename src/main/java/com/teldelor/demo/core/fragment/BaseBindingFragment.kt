/*
 * Base fragment that inflates its layout with data binding in onCreateView and keeps the binding
 * for subclasses, so binding is usable only from onCreateView onward. It also offers an observe
 * helper that skips null LiveData values.
 */
package com.teldelor.demo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import com.teldelor.demo.fragments.BaseColorableFragment

abstract class BaseBindingFragment<Binding : ViewDataBinding> : BaseColorableFragment() {

    protected lateinit var binding: Binding

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * The default owner is the view lifecycle, so observers are removed when the view is destroyed
     * rather than the fragment.
     */
    fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner = viewLifecycleOwner, observer: (T) -> Unit) {
        observe(owner) { value ->
            value?.let(observer)
        }
    }
}
