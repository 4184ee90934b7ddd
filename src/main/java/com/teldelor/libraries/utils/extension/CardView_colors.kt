/*
 * Animates a CardView's background from one color to another by installing a two-layer
 * TransitionDrawable and starting its cross-fade.
 */
package com.teldelor.libraries.utils.extension

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView

fun CardView.colorTransition(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    duration: Int
) {
    val colorDrawableArray = arrayOf(ColorDrawable(startColor), ColorDrawable(endColor))
    val transitionDrawable = TransitionDrawable(colorDrawableArray)
    background = transitionDrawable
    // The transition starts only after the drawable is the background; over `duration`
    // milliseconds, layer 0 fades out as layer 1 fades in.
    transitionDrawable.startTransition(duration)
}
