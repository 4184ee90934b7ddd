/*
 * Gives a radio button the app's shared text typeface from AppDelegate. If the context yields a
 * lifecycle owner, a coroutine in that owner's lifecycleScope collects textTypeFace and applies
 * each non-null value, so updates stop when the lifecycle ends. Without an owner, the current
 * value is set once at construction.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialRadioButton(context, attrs, defStyleAttr) {
    init {
        // The layout editor preview skips all of this, so AppDelegate.instance is never reached
        // there.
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
                // This runs only when no lifecycle owner was found, because lifecycleScope?.launch
                // then evaluates to null.
                setTypeface(AppDelegate.instance.textTypeFace.value)
            }
        }
    }
}
