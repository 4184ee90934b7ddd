/*
 * Recolors a Snackbar: the background call replaces the root view's background with a plain color,
 * and the message text view is found by its Material id.
 */
package com.teldelor.libraries.utils.extension

import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R

fun Snackbar.setBackgroundColor(@ColorInt colorInt: Int) = view.setBackgroundColor(colorInt)

fun Snackbar.setViewTextColor(@ColorInt colorInt: Int) {
    view.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(colorInt)
}
