/*
 * Centres the image on the text in both steps. getSize sets the line's metrics to the image's
 * height around the font's middle, and draw shifts the canvas so that the image's middle lands on
 * that same point.
 */
package com.teldelor.libraries.utils.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span centred on the line's text rather than sitting on its baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        fm?.let {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // For example, ascent -40 and descent 10 give a height of 50 and a centre of -15; a 30
            // px tall image then gives ascent -30 and bottom 0.
            val centerY = fontMetrics.ascent + fontHeight / 2
            it.ascent = centerY - bounds.height() / 2
            it.top = it.ascent
            it.bottom = centerY + bounds.height() / 2
            it.descent = it.bottom
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        // y is the baseline, so this is the same centre as in getSize, moved onto the line.
        val centerY = y + fontMetrics.descent - fontHeight / 2
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
