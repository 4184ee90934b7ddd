/*
 * Watches global layouts and tells the view model whether the tags flexbox is taller than
 * 76.dpToPx, the collapsed height.
 */
package com.teldelor.demo.exhibitor.profile

import android.view.ViewTreeObserver
import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.libraries.utils.extension.dpToPx

class TagsLayoutListener(
    private val binding: ActivityExhibitorProfileBinding,
    private val activity: ExhibitorProfileActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val height = binding.tagsFlexbox.measuredHeight
        // The listener stays attached while the measured height is zero, so the view model may
        // first receive false before the real height arrives.
        if (height > 0) binding.tagsFlexbox.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.viewModel.hasExpandTags(height > 76.dpToPx)
    }
}
