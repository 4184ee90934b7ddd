/*
 * Turns strings into styled text and puts HTML into TextViews. colorize wraps a whole string in
 * one foreground color span, and fromHtml strips HTML comments before parsing in compact mode.
 * setHtmlExtended goes through fromHtmlEP instead, handing the text to EPHtml with a
 * GlideImageGetter so img tags load after the text is shown. Both setters hide the view when the
 * input is null or empty.
 */
package com.teldelor.demo.tools.extension

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.teldelor.demo.tools.glide.GlideImageGetter
import com.teldelor.demo.ui.widget.EPHtml

fun String.colorize(color: Int): Spanned {
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), 0, this@colorize.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.fromHtml(): Spanned {
    // The (?s) flag lets the dot match newlines and the lazy .*? stops at the first closing
    // marker, so each comment, even a multi-line one, is removed on its own.
    return HtmlCompat.fromHtml(
        Regex("(?s)<!--.*?-->").replace(this, ""), // Remove html comments
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}

fun fromHtmlEP(
    source: String,
    flags: Int,
    imageGetter: Html.ImageGetter?,
    tagHandler: Html.TagHandler?,
    useTextDimension: Boolean,
    needToDpConvert: Boolean
): Spanned {
    return when {
        // The flags argument reaches EPHtml only on API 24 and later; older devices use the
        // overload without it.
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ->
            EPHtml.fromHtml(
                source,
                flags,
                imageGetter,
                tagHandler,
                useTextDimension,
                needToDpConvert
            )
        else -> EPHtml.fromHtml(
            source,
            imageGetter,
            tagHandler,
            useTextDimension,
            needToDpConvert
        )
    }
}

fun TextView.setHtml(html: String?, linkify: Boolean = false) {
    text = html?.fromHtml()
    // An empty string still parses to empty text but leaves the view GONE; null also clears the
    // text.
    visibility = if (html.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (linkify) movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setHtmlExtended(
    html: String?,
    baseUrl: String? = null,
    linkify: Boolean = false,
    useTextDimension: Boolean = true,
    progressDrawable: Int? = null,
    needToDpConvert: Boolean = false
) {
    text = html?.let {
        fromHtmlEP(
            it,
            Html.FROM_HTML_MODE_LEGACY,
            GlideImageGetter(this, baseUrl, useTextDimension, progressDrawable = progressDrawable, needToDpConvert = needToDpConvert),
            null,
            useTextDimension,
            needToDpConvert
        )
    }
    visibility = if (html.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (linkify) movementMethod = LinkMovementMethod.getInstance()
}
