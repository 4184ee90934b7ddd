/*
 * Contract for reaching a view holder's binding directly, as a nullable value, or through receiver
 * blocks.
 */
package com.teldelor.demo.ui.helper

import androidx.viewbinding.ViewBinding

interface ViewHolderVBHelper<VBI : ViewBinding> {
    val binding: VBI
    val nullableBinding: VBI?
    val isBindingAvailable: Boolean
    fun usingBinding(block: VBI.() -> Unit)
    fun withBinding(block: VBI.() -> Unit): VBI?
}
