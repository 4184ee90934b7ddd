package com.teldelor.demo.ui

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints alternating row backgrounds: oddColor behind the 1st, 3rd, 5th… items and evenColor
 * behind the others.
 */
class OddEvenDecorator(private val oddColor: Int, private val evenColor: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            paint.color = if (position % 2 == 0) oddColor else evenColor
            c.drawRect(
                parent.paddingLeft.toFloat(),
                child.top + child.translationY,
                (parent.width - parent.paddingRight).toFloat(),
                child.bottom + child.translationY,
                paint
            )
        }
    }
}
