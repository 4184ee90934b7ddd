/*
 * Lists the kinds of element a badge holds: plain or styled text, an account image, and bar and QR
 * codes. Each one carries a Margin that defaults to zero.
 */
package com.teldelor.demo.barcode.badge

import android.text.SpannableStringBuilder

import androidx.annotation.Keep

@Keep
sealed class BadgeView(val margin: Margin) {
    class Text(val title: String, val color: Int? = null, margin: Margin = Margin()) : BadgeView(margin)

    class StyledText(val text: SpannableStringBuilder, margin: Margin = Margin()) : BadgeView(margin)

    class Image(val account: Long, val signature: String? = null, margin: Margin = Margin()) : BadgeView(margin)

    /**
     * Either code may be null.
     */
    class Codes(val bar: Code?, val qr: Code?, margin: Margin = Margin()) : BadgeView(margin)
}
