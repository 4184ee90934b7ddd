/*
 * A Material button whose typeface depends on a contentType integer read from XML attributes. init
 * reads that value first. If a lifecycle owner exists, it then launches a coroutine in the owner's
 * lifecycleScope. Types 0 and 1 keep following the title or text typeface flow, and types 2 and 3
 * set a fixed typeface once.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DefiniteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0):
    MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Only 0 to 3 are handled. Any other value leaves the button's typeface unchanged when a
     * lifecycle owner exists.
     */
    private var contentType: Int = 0

    companion object {
        const val STANDARD_TITLE_STYLE = "ptsans_bold"
        const val STANDARD_TEXT_STYLE = "pt_sans"

        const val TYPE_TITLE = "definite_text_view_type_title"
        const val TYPE_TEXT = "definite_text_view_type_text"
    }

    init {
        if (!isInEditMode) {
            // This must come before the launch below, which branches on contentType.
            applyAttributes(attrs)
            val lifecycleOwner = context.getLifecycleOwner()
            // Pick the typeface source by content type while a lifecycle owner is available
            val typefaceJob = lifecycleOwner?.lifecycleScope?.launch {
                when (contentType) {
                    0 -> AppDelegate.instance.titleTypeFace.onEach { typeface ->
                        if (typeface != null) setTypeface(typeface)
                    }.launchIn(this)
                    1 -> AppDelegate.instance.textTypeFace.onEach { typeface ->
                        if (typeface != null) setTypeface(typeface)
                    }.launchIn(this)
                    // Fixed typefaces are set a single time, with no collector.
                    2 -> setTypeface(AppDelegate.instance.standardTitleTypeFace)
                    3 -> setTypeface(AppDelegate.instance.standardTextTypeFace)
                }
            }
            // No lifecycle owner: apply the current text typeface once
            if (typefaceJob == null) {
                // contentType is not consulted here, so a button of type 0, 2 or 3 also gets the
                // text typeface.
                setTypeface(AppDelegate.instance.textTypeFace.value)
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.DefiniteButton)
            .apply {
                // Falls back to the definite_text_view_default_contentType resource integer when
                // unset.
                contentType = getInteger(
                    R.styleable.DefiniteButton_contentType,
                    resources.getInteger(R.integer.definite_text_view_default_contentType)
                )
                // contentType has already been copied out, so the TypedArray can be released.
                recycle()
            }

    }
}
