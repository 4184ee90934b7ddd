/*
 * Callback for a possibly null Drawable: a drawable makes the image wrapper visible, while null
 * leaves the wrapper's visibility untouched.
 */
package com.teldelor.demo.exhibitor.profile

import android.graphics.drawable.Drawable
import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.libraries.utils.extension.visible

internal class ImageDrawableCallback(
    private val binding: ActivityExhibitorProfileBinding
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            binding.imageWrap.visible()
        }
    }
}
