/*
 * Callback that passes the Boolean it receives unchanged to setHidden on the profile's expandBtn.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.libraries.utils.extension.setHidden

internal class ExpandBtnVisibilityCallback(
    private val binding: ActivityExhibitorProfileBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.expandBtn.setHidden(isVisible)
    }
}
