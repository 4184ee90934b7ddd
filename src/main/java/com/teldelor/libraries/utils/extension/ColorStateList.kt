/*
 * Derives a ripple color list from an existing ColorStateList. It looks up the source's pressed
 * color with and without selection, doubles each alpha, and maps the two results onto a selected
 * state and a catch-all state.
 */
package com.teldelor.libraries.utils.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.min

private val SELECTED_PRESSED_STATE_SET =
    intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)
private val SELECTED_STATE_SET = intArrayOf(android.R.attr.state_selected)
private val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)


/**
 * StateSet.NOTHING matches every state, and the first matching entry wins, so it must stay after
 * the selected entry.
 */
fun ColorStateList.convertToRippleDrawableColor(): ColorStateList =
    ColorStateList(
        arrayOf(SELECTED_STATE_SET, StateSet.NOTHING),
        intArrayOf(
            getColorForState(this, SELECTED_PRESSED_STATE_SET),
            getColorForState(this, PRESSED_STATE_SET)
        )
    )

@ColorInt
private fun doubleAlpha(@ColorInt color: Int): Int {
    // An alpha of 64 becomes 128; 200 would become 400 and is capped at 255.
    val alpha = min(2 * Color.alpha(color), 255)
    return ColorUtils.setAlphaComponent(color, alpha)
}

@ColorInt
private fun getColorForState(colorStateList: ColorStateList?, intArray: IntArray): Int {
    // States the list does not cover fall back to its defaultColor; a null list yields 0, which
    // stays 0 after doubling.
    val color = colorStateList?.getColorForState(
        intArray, colorStateList.defaultColor
    ) ?: 0

    return doubleAlpha(color)
}
