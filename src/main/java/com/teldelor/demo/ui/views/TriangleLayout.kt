/*
 * Measures and places exactly three children as a triangle: child 1 sits on a top row, and
 * children 0 and 2 share the row below it when both are visible. onMeasure measures every child
 * and sizes the layout from the visible ones. onLayout then places the children from those
 * measured sizes, so it relies on the measure pass that the Android framework runs first. When
 * only one outer child is VISIBLE, it moves up beside the center child on a single row. With any
 * other child count nothing is measured or placed, and only padding is reported.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

/**
 * Layout for three buttons arranged in a triangle
 */
class TriangleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Turns the desired size into the final size for a spec. AT_MOST caps it at the spec size, so
     * a desired 300 with a limit of 200 gives 200. EXACTLY takes the spec size whatever was
     * desired, and UNSPECIFIED matches no branch, so the desired size is kept.
     */
    private fun measureSize(defaultSize: Int, measureSpec: Int): Int {
        var result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.AT_MOST -> {
                result = min(defaultSize, specSize)
            }
            MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }
        return result
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val widthL = right - left
        val heightL = bottom - top
        "left: $left, top: $top, right: $right, bottom: $bottom, width: $widthL, height: $heightL"
        // Without exactly three children nothing is placed. Each child's layoutParams must be a
        // MarginLayoutParams, or the casts below throw.
        if (childCount == 3) {
            val leftBtn = getChildAt(0)
            val centerBtn = getChildAt(1)
            val rightBtn = getChildAt(2)
            val paramsLeft = leftBtn.layoutParams as MarginLayoutParams
            val paramsCenter = centerBtn.layoutParams as MarginLayoutParams
            val paramsRight = rightBtn.layoutParams as MarginLayoutParams
            // These widths include the start and end margins, so the offsets below compare the
            // full space each button takes.
            val widthLeftBtn = leftBtn.measuredWidth + paramsLeft.marginStart + paramsLeft.marginEnd
            val widthRightBtn =
                rightBtn.measuredWidth + paramsRight.marginStart + paramsRight.marginEnd
            val widthCenterBtn =
                paramsCenter.marginStart + centerBtn.measuredWidth + paramsCenter.marginEnd
            val heightCenterBtn =
                paramsCenter.topMargin + centerBtn.measuredHeight + paramsCenter.bottomMargin
            val topForCenter = paddingTop + paramsCenter.topMargin
            "topForCenter: $topForCenter"
            // Horizontal offset of the center button. With both outer buttons visible, it is
            // centered over them: left 100, right 120 and center 80 (margins included) give (120 +
            // 100 - 80) / 2 = 70, so the center spans 70 to 150 of the 220-wide bottom row. With
            // only the left button visible, the center follows it, and with the left one hidden it
            // starts at the padding edge.
            val leftForCenter = paddingLeft + paramsCenter.marginStart +
                    if (leftBtn.visibility == VISIBLE) {
                        if (rightBtn.visibility == VISIBLE)
                            (widthRightBtn + widthLeftBtn - widthCenterBtn) / 2
                        else
                            widthLeftBtn
                    } else {
                        0
                    }
            "leftForCenter: $leftForCenter"
            if (leftBtn.visibility == VISIBLE) {
                val leftBtnLeft = paddingStart + paramsLeft.marginStart
                val leftBtnRight = leftBtnLeft + leftBtn.measuredWidth
                // The left button drops below the center row only when the right button is visible
                // too; otherwise it shares the top row with the center.
                val leftBtnTop = paddingTop + paramsLeft.topMargin +
                        if (rightBtn.visibility == VISIBLE) heightCenterBtn else 0
                val leftBtnBottom = leftBtnTop + leftBtn.measuredHeight
                "left btn: $leftBtnLeft, $leftBtnTop, $leftBtnRight, $leftBtnBottom"
                leftBtn.layout(leftBtnLeft, leftBtnTop, leftBtnRight, leftBtnBottom)
            }
            // The center button is placed whatever its own visibility.
            run {
                val l = leftForCenter
                val t = topForCenter
                val r = l + centerBtn.measuredWidth
                val b = t + centerBtn.measuredHeight
                "center btn: $l, $t, $r, $b"
                centerBtn.layout(l, t, r, b)
            }
            if (rightBtn.visibility == VISIBLE) {
                // On the bottom row the right button starts after the left button; on the single
                // top row it starts after the center button instead.
                val l = paddingLeft + paramsRight.marginStart +
                        if (leftBtn.visibility == VISIBLE)
                            widthLeftBtn
                        else
                            widthCenterBtn
                val r = l + rightBtn.measuredWidth
                val t = paddingTop + paramsRight.topMargin +
                        if (leftBtn.visibility == VISIBLE) heightCenterBtn else 0
                val b = t + rightBtn.measuredHeight
                "right btn: $l, $t, $r, $b"
                rightBtn.layout(l, t, r, b)
            }
        }
    }

    /**
     * All three children are measured even when hidden, and then only the visible arrangement is
     * summed: two rows when both outer buttons show, one row otherwise. Only VISIBLE counts as
     * shown, so INVISIBLE children are treated like GONE ones.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalHeight = 0
        var totalWidth = 0
        if (childCount == 3) {
            val leftBtn = getChildAt(0)
            val paramsLeft = leftBtn.layoutParams as MarginLayoutParams
            measureChild(leftBtn, widthMeasureSpec, heightMeasureSpec)
            val widthLeftBtn =
                leftBtn.measuredWidth + paramsLeft.leftMargin + paramsLeft.rightMargin
            val heightLeftBtn =
                leftBtn.measuredHeight + paramsLeft.topMargin + paramsLeft.bottomMargin
            "leftBtn: ${leftBtn.measuredWidth} : ${leftBtn.measuredHeight}"
            val centerBtn = getChildAt(1)
            val paramsCenter = centerBtn.layoutParams as MarginLayoutParams
            measureChild(centerBtn, widthMeasureSpec, heightMeasureSpec)
            val widthCenterBtn =
                centerBtn.measuredWidth + paramsCenter.leftMargin + paramsCenter.rightMargin
            val heightCenterBtn =
                centerBtn.measuredHeight + paramsCenter.topMargin + paramsCenter.bottomMargin
            "centerBtn: ${centerBtn.measuredWidth} : ${centerBtn.measuredHeight}"
            val rightBtn = getChildAt(2)
            val paramsRight = rightBtn.layoutParams as MarginLayoutParams
            measureChild(rightBtn, widthMeasureSpec, heightMeasureSpec)
            val widthRightBtn =
                rightBtn.measuredWidth + paramsRight.leftMargin + paramsRight.rightMargin
            val heightRightBtn =
                rightBtn.measuredHeight + paramsRight.topMargin + paramsRight.bottomMargin
            "rightBtn: ${rightBtn.measuredWidth} : ${rightBtn.measuredHeight}"
            val isLeftVisible = leftBtn.visibility == VISIBLE
            val isRightVisible = rightBtn.visibility == VISIBLE
            when {
                isLeftVisible && isRightVisible -> {
                    // The bottom row is as tall as the taller outer button, and the width is the
                    // two outer buttons side by side; the center button's width is not added.
                    totalHeight = heightCenterBtn + max(heightLeftBtn, heightRightBtn)
                    totalWidth = widthLeftBtn + widthRightBtn
                }
                isLeftVisible -> {
                    totalHeight = max(heightCenterBtn, heightLeftBtn)
                    totalWidth = widthLeftBtn + widthCenterBtn
                }
                isRightVisible -> {
                    totalHeight = max(heightCenterBtn, heightRightBtn)
                    totalWidth = widthCenterBtn + widthRightBtn
                }
                else -> {
                    totalHeight = heightCenterBtn
                    totalWidth = widthCenterBtn
                }
            }
        }
        // Padding is added before the spec is applied, so an AT_MOST limit caps padding plus
        // content together.
        val widthSize = measureSize(paddingStart + paddingEnd + totalWidth, widthMeasureSpec)
        val heightSize = measureSize(paddingTop + paddingBottom + totalHeight, heightMeasureSpec)
        "widthSize: $widthSize, heightSize: $heightSize"
        setMeasuredDimension(widthSize, heightSize)
    }
}
