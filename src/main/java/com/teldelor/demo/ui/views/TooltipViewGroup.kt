package com.teldelor.demo.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * A tooltip bubble around its text child, with an arrow pointing at anchorX. The outline is
 * built by arrowLocation and filled with tooltipColor behind the children.
 */
class TooltipViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var arrowLocation: ArrowLocation = BottomArrowLocation()
    /**
     * X of the arrow tip in this view's coordinates; null draws no tooltip.
     */
    var anchorX: Int? = null
        set(value) {
            field = value
            invalidate()
        }
    var textView: TextView? = null
        private set
    var progressView: ProgressBar? = null
        private set
    var cornerRadius: Float = 8.dpToPx.toFloat()
    var arrowHeight: Int = 8.dpToPx
    var arrowWidth: Int = 16.dpToPx
    var tooltipColor: Int = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }
    var tooltipPath: Path? = null
    var paint: Paint? = null

    init {
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        when (child) {
            is TextView -> textView = child
            is ProgressBar -> progressView = child
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        arrowLocation.configureDraw(this, canvas)
        val path = tooltipPath ?: return
        val fill = paint ?: return
        canvas.drawPath(path, fill)
    }
}
