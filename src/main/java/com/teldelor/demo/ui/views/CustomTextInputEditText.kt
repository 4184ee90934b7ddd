/*
 * Gives a text input field the app's shared text typeface. When a lifecycle owner can be found
 * from the context, a coroutine in its lifecycleScope collects AppDelegate's textTypeFace and
 * applies each non-null value. Otherwise the current value is applied once during construction.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CustomTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) {
            val lifecycleOwner = context.getLifecycleOwner()
            // Follow typeface changes while a lifecycle owner is available
            val typefaceJob = lifecycleOwner?.lifecycleScope?.launch {
                AppDelegate.instance.textTypeFace.onEach { typeface ->
                    if (typeface != null) setTypeface(typeface)
                }.launchIn(this)
            }
            // No lifecycle owner: apply the current typeface once
            if (typefaceJob == null) {
                // This is reached only when the safe-call chain above produced no job.
                setTypeface(AppDelegate.instance.textTypeFace.value)
            }
        }
    }
}
