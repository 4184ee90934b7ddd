/*
 * String helpers that turn text into optional values, styled spans, a localized string or a color.
 * They return null or a fallback instead of throwing on malformed input.
 */
package com.teldelor.libraries.utils.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.MalformedURLException

/**
 * Matching is case-insensitive via lowercase(), so "YES" gives true and "N" gives false. Anything
 * unlisted, such as "maybe", gives null.
 */
fun String.toBooleanExtended(): Boolean? {
    return when(lowercase()) {
        "true", "yes", "y" -> true
        "false", "no", "n", " n" -> false
        else -> null
    }
}

@Suppress("unused")
inline fun String.toIntOptional() = try { Integer.parseInt(this) } catch(e: NumberFormatException) { null }

fun String.substringOptional(startIndex: Int) = try { substring(startIndex) } catch (e: IndexOutOfBoundsException) { null }

/**
 * The span covers 0..length with INCLUSIVE_INCLUSIVE flags, so text later inserted at either end
 * of the returned SpannableString takes the style too.
 */
fun String.bold() = with(SpannableString(this)) {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    this
}

fun String.underline() = with(SpannableString(this)) {
    setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    this
}

/**
 * Reads the receiver as a JSON object of language code to text and tries lang, then defaultLag,
 * then the first value, then the raw string. Example: {"de":"Hallo","en":"Hi"} with lang "fr"
 * gives "Hi". Any parse failure also returns the raw string.
 */
fun String.fromJson(lang: String, defaultLag: String = "en"): String {
    return try {
        val map: Map<String,String> = Gson().fromJson(this, object: TypeToken<Map<String, String>>(){}.type)
        map[lang] ?: map[defaultLag] ?: map.values.toList().firstOrNull() ?: this
    } catch (e: Exception) {
        this
    }
}

/**
 * The string counts as valid only if both the URLUtil check and a full Patterns.WEB_URL match
 * accept it.
 */
fun String.isValidUrl() = try {
    URLUtil.isValidUrl(this) && Patterns.WEB_URL.matcher(this).matches()
} catch (e: MalformedURLException) {
    false
}

/**
 * Both a null receiver and a string that Color.parseColor rejects yield defValue.
 */
fun String?.parseColor(@ColorInt defValue: Int): Int {
    return (try {
        this?.let { Color.parseColor(it) }
    } catch (e: IllegalArgumentException) {
        null
    }) ?: defValue
}
