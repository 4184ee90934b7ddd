package com.teldelor.libraries.utils.extension

import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R.id as f_2

fun Snackbar.setBackgroundColor(@ColorInt colorInt: Int) = view.setBackgroundColor(colorInt)

fun Snackbar.setViewTextColor(@ColorInt colorInt: Int) {
    // No effect if the view is not found.
    view.findViewById<TextView>(f_2.snackbar_text)?.setTextColor(colorInt)
}
