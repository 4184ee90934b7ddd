/*
 * Function object that hands its flag straight to setHidden on the binding's infoExpand view, so
 * passing true hides it and false shows it.
 */
package com.teldelor.demo.session

import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.libraries.utils.extension.setHidden

internal class InfoExpandVisibility(private val binding: ActivitySessionProfileBinding) : (Boolean) -> Unit {

    override fun invoke(hidden: Boolean) {
        binding.infoExpand.setHidden(hidden)
    }
}
