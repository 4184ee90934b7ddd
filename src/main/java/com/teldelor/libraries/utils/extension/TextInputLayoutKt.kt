package com.teldelor.libraries.utils.extension

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setColors(@ColorInt color: Int, @ColorInt hintColor: Int, boxColors: ColorStateList) {
    setBoxStrokeColorStateList(boxColors)
    setEndIconTintList(boxColors)
    // Only direct children are visited; TextViews nested deeper keep their colors.
    forEach { child ->
        (child as? TextView)?.let {
            setCursorDrawableColor(it, color)
            it.setTextColor(color)
            it.setHintTextColor(hintColor)
        }
    }
}
