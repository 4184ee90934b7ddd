/*
 * Appends text with foreground and background color spans that cover only the appended range.
 */
package com.teldelor.libraries.utils.extension

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

fun SpannableStringBuilder.appendWithColors(
    text: CharSequence,
    @ColorInt foregroundColor: Int,
    @ColorInt backgroundColor: Int
) {
    val start = this.length
    this.append(text)
    // INCLUSIVE_EXCLUSIVE leaves later appends at the end uncolored; with existing "ab", appending
    // "cd" colors the range 2 to 4.
    this.setSpan(ForegroundColorSpan(foregroundColor), start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.setSpan(BackgroundColorSpan(backgroundColor), start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
