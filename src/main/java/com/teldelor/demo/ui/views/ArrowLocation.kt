package com.teldelor.demo.ui.views

import android.graphics.Canvas

/**
 * Builds the tooltip outline (bubble plus arrow) of a TooltipViewGroup before it is drawn.
 */
interface ArrowLocation {
    fun configureDraw(view: TooltipViewGroup, canvas: Canvas)
}
