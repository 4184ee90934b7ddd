/*
 * Tints a menu item's icon in place; a null icon stays null, and the original drawable, not the
 * wrapper, is reassigned.
 */
package com.teldelor.libraries.utils.extension

import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun MenuItem.tintIconColor(@ColorInt color: Int) {
    icon = icon?.also {
        DrawableCompat.wrap(it).apply {
            DrawableCompat.setTint(this, color)
        }
    }
}
