/*
 * Draws one tracked code on the overlay. updateItem stores the latest detection and posts a
 * redraw. draw then passes the code's box corners through translateX and translateY and strokes
 * the result as a green outline.
 */
package com.teldelor.demo.barcode.capture

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.vision.barcode.Barcode
import com.teldelor.demo.ui.camera.GraphicOverlay

/**
 * Outlines a detected code on the camera overlay.
 */
class BarcodeGraphic(overlay: GraphicOverlay<*>?) : GraphicOverlay.Graphic(overlay) {

    private var barcodeId = 0

    /**
     * Volatile because draw may read this on the UI thread while updateItem writes it from another
     * thread.
     */
    @Volatile
    private var barcode: Barcode? = null

    private val rectPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun setId(id: Int) {
        barcodeId = id
    }

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until a code with a box has arrived.
        val box = barcode?.boundingBox ?: return
        val rect = RectF(translateX(box.left.toFloat()), translateY(box.top.toFloat()), translateX(box.right.toFloat()), translateY(box.bottom.toFloat()))
        canvas.drawRect(rect, rectPaint)
    }
}
