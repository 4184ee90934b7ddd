/*
 * Tints a menu item's icon with the given color; an item with no icon is left without one.
 */
package com.teldelor.demo.tools.extension

import android.view.MenuItem

import androidx.core.graphics.drawable.DrawableCompat

fun MenuItem.tintIconColor(color: Int) {
    icon = icon?.let {
        val wrappedDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrappedDrawable, color)
        it
    }
}
