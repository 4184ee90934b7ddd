/*
 * Shows, recolors and removes a custom badge on BottomNavigationView items. The badge is inflated
 * from layout_menu_badge, added as an extra child of the item view and found again by its
 * badge_frame_layout id. Text goes to badge_text, and the background color is a tint on
 * badge_background.
 */
package com.teldelor.libraries.utils.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import com.teldelor.libraries.utils.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenu

fun BottomNavigationView.removeBadgeView(itemId: Int) {
    findViewById<BottomNavigationItemView>(itemId)?.run {
        // Removes only when the item has exactly three children, treating the last one as the
        // badge that showBadgeView added. Any other count leaves the item unchanged.
        if (childCount == 3) removeViewAt(2)
    }
}

fun BottomNavigationView.showBadgeView(
    itemId: Int,
    value: String,
    @ColorInt textColor: Int = Color.WHITE,
    @ColorInt backgroundColor: Int = Color.BLUE
) {
    findViewById<BottomNavigationItemView>(itemId)?.run {
        // An existing badge is reused, so repeated calls update it instead of stacking. The
        // navigation view supplies the layout params, but the badge is attached to the item view.
        val badge = findViewById<View>(R.id.badge_frame_layout) ?: LayoutInflater.from(this@showBadgeView.context)
            .inflate(R.layout.layout_menu_badge, this@showBadgeView, false).also { addView(it) }
        badge.findViewById<TextView>(R.id.badge_text)?.apply {
            setText(value)
            setTextColor(textColor)
        }
        badge.findViewById<ImageView>(R.id.badge_background)?.apply {
            // The empty state array matches every state, so the tint applies in all states.
            setImageTintList(
                ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(backgroundColor)
                )
            )
        }
    }
}

/**
 * Only items that already show a badge are changed.
 */
fun BottomNavigationView.updateBadgeColors(@ColorInt textColor: Int, @ColorInt backgroundColor: Int) {
    (menu as? NavigationBarMenu)?.let { menu ->
        repeat(menu.size()) { index ->
            val menuItemId = menu.getItem(index).itemId
            findViewById<BottomNavigationItemView>(menuItemId)
                ?.findViewById<View>(R.id.badge_frame_layout)?.let { badgeView ->
                    badgeView.findViewById<TextView>(R.id.badge_text)?.setTextColor(
                        textColor
                    )
                    badgeView.findViewById<ImageView>(R.id.badge_background)
                        ?.setImageTintList(
                            ColorStateList(
                                arrayOf(intArrayOf()),
                                intArrayOf(backgroundColor)
                            )
                        )
                }

        }

    }
}
