/*
 * FrameLayout subclass with no behavior of its own; all four constructor arguments pass straight
 * to FrameLayout.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ImageWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
}
