/*
 * Feeds the bottom bar from an AsyncDiffUtil that diffs each list given to updateList against the
 * current one and notifies this adapter. Every row uses the item holder, and rows match by menu
 * class plus id. A changed row is updated through updatePayloads, and an empty payload list
 * rebinds it fully.
 */
package com.teldelor.demo.main.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.DrawerItemBinding
import com.teldelor.libraries.utils.AsyncDiffUtil

/**
 * The bottom menu bar: its items in one row, each with icon, title and badge.
 */
class MenuBarAdapter(
    menus: List<MenuItemContainer>,
    private val onSelect: (MenuItemContainer) -> Unit
) : RecyclerView.Adapter<MenuViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<MenuItemContainer>() {
        override fun areItemsTheSame(oldItem: MenuItemContainer, newItem: MenuItemContainer): Boolean =
            oldItem.menu::class.java == newItem.menu::class.java && oldItem.menu.id == newItem.menu.id

        override fun areContentsTheSame(oldItem: MenuItemContainer, newItem: MenuItemContainer): Boolean =
            oldItem == newItem

        // Never returns null, so a changed row always gets a Payload: icon stays null, colors
        // flags a new colour signature, and selection, badge and title are set only when they
        // changed.
        override fun getChangePayload(oldItem: MenuItemContainer, newItem: MenuItemContainer): Any =
            MenuViewHolder.Payload(
                colors = oldItem.colorSignature != newItem.colorSignature,
                selected = newItem.isSelected.takeIf { it != oldItem.isSelected },
                badge = newItem.badgeCount.takeIf { it != oldItem.badgeCount },
                title = newItem.menu.title?.takeIf { it != oldItem.menu.title },
                icon = null
            )
    }

    private val itemsHolder = AsyncDiffUtil(this, menus, diffCallback)

    /**
     * The row's position is read when the tap arrives; a position outside the current list does
     * nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuItemHolder(DrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { position ->
            itemsHolder.current.getOrNull(position)?.let(onSelect)
        }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updatePayloads(payloads)
        }
    }

    override fun getItemCount() = itemsHolder.current.size

    fun updateList(menus: List<MenuItemContainer>) {
        itemsHolder.update(menus)
    }
}
