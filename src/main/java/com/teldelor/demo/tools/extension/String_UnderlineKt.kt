/*
 * Wraps the string in a span builder whose whole length uses the app's material typeface through
 * FontSpan. If that typeface is null, the text comes back unstyled.
 */
package com.teldelor.demo.tools.extension

import android.text.SpannableStringBuilder
import android.text.Spanned

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.ui.views.FontSpan

fun String.materialIconFont(): SpannableStringBuilder {
    val str = SpannableStringBuilder(this)
    val materialTypeface = AppDelegate.getInstance().materialTypeface

    materialTypeface?.let {
        str.setSpan(
            FontSpan(it), 0, str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return str
}
