/*
 * Binds one drawer menu row: its title, icon, badge, activation state and state-dependent colours.
 * bind packs a whole MenuItemContainer into one Payload for updatePayloads, and each update method
 * sets one part of the row. Colours are ColorStateLists keyed on the activated state, so
 * updateSelected only flips isActivated and the tints follow. A click reports the adapter position
 * to the callback given at construction.
 */
package com.teldelor.demo.main.menu

import android.content.res.ColorStateList
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.DrawerItemBinding
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class MenuItemHolder(
    private val binding: DrawerItemBinding,
    onItemSelect: (Int) -> Unit
) : MenuViewHolder(binding.root) {

    companion object {
        private val TAG = MenuItemHolder::class.java.simpleName

        /**
         * Index 0 applies when the view is not activated and index 1 when it is; every colour
         * array below follows this order.
         */
        private val states = arrayOf(
            intArrayOf(-android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
    }

    override fun bind(item: MenuItemContainer) {
        // Menus that are not an ApplicationMenuItemBase get -1 as their icon id.
        updatePayloads(
            listOf(
                MenuViewHolder.Payload(
                    colors = true,
                    selected = item.isSelected,
                    badge = item.badgeCount,
                    title = item.menu.title,
                    icon = (item.menu as? ApplicationMenuItemBase)
                        ?.getIconResourceId(binding.root.context) ?: -1
                )
            )
        )
    }

    override fun updateSelected(isSelected: Boolean) {
        itemView.isActivated = isSelected
    }

    override fun updateBadge(badgeCount: Int) = binding.run {
        // Zero or negative counts hide the badge. Counts of 100 or more become null and fall back
        // to "+99", so 7 shows "7" and 150 shows "+99".
        badgeContainer.setHidden(badgeCount <= 0)
        badgeText.text = if (badgeCount < 100) {
            badgeCount
        } else {
            null
        }?.toString() ?: "+99"
    }

    override fun updateTitle(title: String) {
        binding.titleMenu.text = title.fromHtml()
    }

    override fun updateIcon(iconId: Int) {
        // Any exception while loading the icon clears the image and is logged, so the row still
        // displays.
        try {
            binding.iconMenu.setImageResource(iconId)
        } catch (error: Exception) {
            binding.iconMenu.setImageDrawable(null)
            Log.e(TAG, "iconMenu.setImageResource(menuIcon)", error)
        }
    }

    override fun updateColors() {
        val colorStates = intArrayOf(
            ColorManager.menuText,
            ColorManager.menuTextSelected
        )

        val iconStates = intArrayOf(
            ColorManager.menuIcon,
            ColorManager.menuTextSelected,
        )

        val colors = intArrayOf(
            ColorManager.menuBackground,
            ColorManager.menuBackgroundSelected,
        )

        val colorList = ColorStateList(states, colorStates)
        val iconList = ColorStateList(states, iconStates)
        val colorBg = ColorStateList(states, colors)

        binding.apply {
            iconMenu.imageTintList = iconList
            titleMenu.setTextColor(colorList)
            root.backgroundTintList = colorBg
        }
    }

    init {
        binding.root.setOnSingleClickListener {
            // Clicks are skipped while the holder has no adapter position, for example during
            // removal.
            if (this.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onItemSelect(this.absoluteAdapterPosition)
            }
        }
    }
}
