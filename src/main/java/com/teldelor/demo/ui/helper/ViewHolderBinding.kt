/*
 * Base view holder built on a view binding's root, with the ViewHolderVBHelper members delegated
 * to helperImpl, which by default is a ViewHolderVBHelperImp over that binding.
 */
package com.teldelor.demo.ui.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Suppress("unused")
abstract class ViewHolderBinding<VB_CHILD : ViewBinding>(
    binding: VB_CHILD,
    private val helperImpl : ViewHolderVBHelperImp<VB_CHILD> = ViewHolderVBHelperImp(binding)
) : RecyclerView.ViewHolder(helperImpl.binding.root), ViewHolderVBHelper<VB_CHILD> by helperImpl
