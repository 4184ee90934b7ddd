/*
 * Span that swaps the text's font family but keeps the paint's current style bits, such as bold or
 * italic. It applies to both measuring and drawing, so measured widths match the drawn glyphs.
 */
package com.teldelor.demo.ui.views

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class FontSpan(private val font: Typeface): MetricAffectingSpan() {
    private fun updateTypeface(paint: TextPaint) {
        val style = paint.typeface?.style ?: 0
        paint.typeface = Typeface.create(font, style)
    }

    override fun updateDrawState(textPaint: TextPaint) { updateTypeface(textPaint) }
    override fun updateMeasureState(textPaint: TextPaint) { updateTypeface(textPaint) }
}
