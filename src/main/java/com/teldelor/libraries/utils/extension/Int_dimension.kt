/*
 * Converts sizes using the system display metrics rather than an activity's, and adds small Int
 * and Boolean helpers plus color blends.
 */
package com.teldelor.libraries.utils.extension

import android.content.res.Resources
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

val Number.dpToPxFloat: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density

/**
 * Rounds to the nearest pixel; at density 2.625, 16 dp gives 42.0 px, which becomes 42.
 */
val Number.dpToPx: Int
    get() = (dpToPxFloat).roundToInt()

val Number.spToPxFloat: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.scaledDensity

val Number.spToPx: Int
    get() = (spToPxFloat).roundToInt()

val Number.pxToDp: Int
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.density).roundToInt()

val Boolean.int: Int
    get() = if (this) 1 else 0

val Int.isEven: Boolean
    get() = this % 2 == 0

val Int.isOdd: Boolean
    get() = this % 2 != 0

/**
 * Only positive values are true; zero and negatives are false.
 */
val Int.bool: Boolean
    get() = this > 0

val Int.darken: Int
    get() {
        return ColorUtils.blendARGB(this, Color.BLACK, 0.2F)
    }

val Int.lighten: Int
    get() {
        return ColorUtils.blendARGB(this, Color.WHITE, 0.33F)
    }

/**
 * Inverts each RGB channel and makes the result opaque, so 0x80336699 becomes 0xFFCC9966.
 */
val Int.complementaryColor: Int
    get() = Color.rgb(255 - (this shr 16 and 0xFF), 255 - (this shr 8 and 0xFF), 255 - (this and 0xFF))
