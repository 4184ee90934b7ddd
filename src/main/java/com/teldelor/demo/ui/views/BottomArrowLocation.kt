/*
 * Builds the outline of a tooltip whose arrow hangs below its text bubble: a rounded rectangle
 * over the text view's bounds, plus a triangle pointing down at the anchor. The finished path and
 * a fill paint are written back onto the TooltipViewGroup for it to draw. Nothing is set unless
 * anchorX, textView and progressView are all non-null.
 */
package com.teldelor.demo.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class BottomArrowLocation : ArrowLocation {

    override fun configureDraw(view: TooltipViewGroup, canvas: Canvas) {
        view.anchorX?.let { anchorX ->
            view.textView?.let { validTextView ->
                view.progressView?.let { validProgressView ->
                    val path = Path()
                    val rect = RectF(
                        validTextView.left.toFloat(),
                        validTextView.top.toFloat(),
                        validTextView.right.toFloat(),
                        validTextView.bottom.toFloat()
                    )
                    path.addRoundRect(
                        rect,
                        view.cornerRadius,
                        view.cornerRadius,
                        Path.Direction.CW
                    )
                    // Arrow tip points down from the bottom edge of the text bubble
                    path.moveTo(
                        anchorX.toFloat(),
                        rect.bottom + view.arrowHeight
                    )
                    // The triangle's base is centred on the anchor along the bubble's bottom edge,
                    // and its tip sits arrowHeight below that edge; with anchorX 100 and
                    // arrowWidth 20 the base runs from 90 to 110.
                    val arrowTriangleStart = (anchorX - view.arrowWidth / 2).toFloat()
                    val arrowTriangleEnd = (anchorX + view.arrowWidth / 2).toFloat()
                    path.lineTo(arrowTriangleStart, rect.bottom)
                    path.lineTo(arrowTriangleEnd, rect.bottom)
                    path.close()
                    view.tooltipPath = path

                    view.paint = Paint(Paint.ANTI_ALIAS_FLAG).run {
                        color = view.tooltipColor
                        this
                    }
                }
            }

        }
    }

}
