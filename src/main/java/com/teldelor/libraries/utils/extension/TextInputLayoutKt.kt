package com.teldelor.libraries.utils.extension

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout
import android.os.Build
import androidx.core.view.forEach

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

/**
 * Tints the text cursor of [textView]; the cursor drawable can be read from Android 10 on, older
 * versions keep the theme's cursor.
 */
fun setCursorDrawableColor(textView: TextView, @ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textView.textCursorDrawable?.mutate()?.setTint(color)
    }
}
