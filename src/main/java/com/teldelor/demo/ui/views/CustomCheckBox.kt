package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CustomCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) {
            val lifecycleOwner = context.getLifecycleOwner()
            // Follow typeface changes while a lifecycle owner is available
            val typefaceJob = lifecycleOwner?.lifecycleScope?.launch {
                AppDelegate.getInstance().textTypeFace.onEach { typeface ->
                    if (typeface != null) setTypeface(typeface)
                }.launchIn(this)
            }
            // No lifecycle owner: apply the current typeface once
            if (typefaceJob == null) {
                setTypeface(AppDelegate.getInstance().textTypeFace.value)
            }
        }
    }
}
