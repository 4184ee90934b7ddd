/*
 * Both fromHtml overloads parse the markup with the platform's Html.fromHtml and pass the result
 * to applySizes. The first overload also takes the parse flags that Android N added. applySizes
 * makes its size changes on a SpannableStringBuilder copy of the parsed text.
 */
package com.teldelor.demo.ui.widget

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.RequiresApi

/**
 * Html.fromHtml with two size rules on top:
 * - useTextDimension: the text keeps the TextView's own size, so the size spans the markup asks
 *   for (font size, big, small, headings) are dropped;
 * - needToDpConvert: absolute sizes given in the markup are read as dp instead of pixels.
 */
object EPHtml {

    @RequiresApi(Build.VERSION_CODES.N)
    fun fromHtml(
        source: String,
        flags: Int,
        imageGetter: Html.ImageGetter?,
        tagHandler: Html.TagHandler?,
        useTextDimension: Boolean,
        needToDpConvert: Boolean
    ): Spanned = applySizes(Html.fromHtml(source, flags, imageGetter, tagHandler), useTextDimension, needToDpConvert)

    @Suppress("DEPRECATION")
    fun fromHtml(
        source: String,
        imageGetter: Html.ImageGetter?,
        tagHandler: Html.TagHandler?,
        useTextDimension: Boolean,
        needToDpConvert: Boolean
    ): Spanned = applySizes(Html.fromHtml(source, imageGetter, tagHandler), useTextDimension, needToDpConvert)

    private fun applySizes(spanned: Spanned, useTextDimension: Boolean, needToDpConvert: Boolean): Spanned {
        // With both rules off, the parsed text is returned as it is, without a copy.
        if (!useTextDimension && !needToDpConvert) return spanned
        val result = SpannableStringBuilder(spanned)
        // useTextDimension takes precedence: when both flags are true, the size spans are only
        // removed and nothing is converted.
        if (useTextDimension) {
            result.getSpans(0, result.length, RelativeSizeSpan::class.java).forEach { result.removeSpan(it) }
            result.getSpans(0, result.length, AbsoluteSizeSpan::class.java).forEach { result.removeSpan(it) }
        } else {
            val density = Resources.getSystem().displayMetrics.density
            // Spans already in dp are left alone. For example, a 16 px span becomes a 16 dp span,
            // which draws at 32 px on a screen of density 2.
            result.getSpans(0, result.length, AbsoluteSizeSpan::class.java).forEach { span ->
                if (!span.dip) {
                    val start = result.getSpanStart(span)
                    val end = result.getSpanEnd(span)
                    // AbsoluteSizeSpan can't be changed in place, so the old span is removed and a
                    // new dp span is set over the same range. A size of 0 or less becomes 1.
                    result.removeSpan(span)
                    result.setSpan(
                        AbsoluteSizeSpan(span.size.coerceAtLeast(1), true),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return result
    }
}
