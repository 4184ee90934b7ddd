package com.teldelor.demo.ui.helper

import androidx.viewbinding.ViewBinding

/**
 * Holds the binding a ViewHolderBinding was created with.
 */
class ViewHolderVBHelperImp<VBI : ViewBinding>(binding: VBI) : ViewHolderVBHelper<VBI> {
    override val nullableBinding: VBI? = binding
    override val binding: VBI
        get() = checkNotNull(nullableBinding) { "The binding is not available" }
    override val isBindingAvailable: Boolean
        get() = nullableBinding != null

    override fun usingBinding(block: VBI.() -> Unit) {
        binding.block()
    }

    override fun withBinding(block: VBI.() -> Unit): VBI? = nullableBinding?.apply(block)
}
