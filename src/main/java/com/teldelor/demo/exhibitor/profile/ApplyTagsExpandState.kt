/*
 * Applies a TagsExpandState to the profile screen by sizing the tags flexbox and setting the
 * expand button. Expanded and None let the flexbox wrap its content, while Collapsed clips it to
 * 76.dpToPx, the same limit TagsLayoutListener checks. Expanded and Collapsed show the button with
 * closeChar or expandChar, None hides it, and any other state changes nothing.
 */
package com.teldelor.demo.exhibitor.profile

import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

internal fun ExhibitorProfileActivity.applyTagsExpandState(state: TagsExpandState) {
    with(binding) {
        when (state) {
            TagsExpandState.Expanded -> {
                tagsFlexbox.updateLayoutParams<LinearLayout.LayoutParams> { height = LinearLayout.LayoutParams.WRAP_CONTENT }
                tagsExpandBtn.apply {
                    visible()
                    text = closeChar
                }
            }

            TagsExpandState.Collapsed -> {
                tagsFlexbox.updateLayoutParams<LinearLayout.LayoutParams> { height = 76.dpToPx }
                tagsExpandBtn.apply {
                    visible()
                    text = expandChar
                }
            }

            TagsExpandState.None -> {
                tagsExpandBtn.gone()
                tagsFlexbox.updateLayoutParams<LinearLayout.LayoutParams> { height = LinearLayout.LayoutParams.WRAP_CONTENT }
            }

            else -> Unit
        }
    }
}
