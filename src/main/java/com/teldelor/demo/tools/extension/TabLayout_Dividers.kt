/*
 * Shows dividers between the tabs of a TabLayout, tinted with the given color at reduced alpha;
 * nothing changes unless the first child is a LinearLayout.
 */
package com.teldelor.demo.tools.extension

import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.teldelor.demo.R
import com.google.android.material.tabs.TabLayout

fun TabLayout.setDividersColor(@ColorInt dividerColor: Int) {
    val root = this.getChildAt(0)
    if (root is LinearLayout) {
        root.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        root.dividerPadding = 2
        // The drawable is mutated before tinting so the tint stays off other users of the same
        // resource; alpha 100 of 255 gives about 39% opacity.
        root.dividerDrawable = ContextCompat.getDrawable(this.context, R.drawable.divider)?.mutate()?.apply {
            val color = ColorUtils.setAlphaComponent(dividerColor, 100)
            DrawableCompat.setTint(this, color)
        }
    }
}
