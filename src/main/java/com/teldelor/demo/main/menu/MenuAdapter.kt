/*
 * Shows the drawer rows from an AsyncDiffUtil that holds the current list; updateItems hands it a
 * new list and it sends the diff to this adapter. Rows are matched by menu class plus id. A
 * changed row gets a Payload that names only what moved, applied through updatePayloads; an empty
 * payload list rebinds the row fully. Section menus take a header view and all others an item
 * view, whose clicks read the item when the tap arrives.
 */
package com.teldelor.demo.main.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.DrawerHeaderItemBinding
import com.teldelor.demo.databinding.DrawerItemBinding
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.Section
import com.teldelor.libraries.utils.AsyncDiffUtil

/**
 * The drawer menu: section headers and menu items. A change of colours, selection, badge or title
 * reaches the row as a [MenuViewHolder.Payload] instead of a full rebind; an icon change rebinds it.
 */
class MenuAdapter(
    items: List<MenuItemContainer>,
    private val callback: (MenuItemContainer) -> Unit
) : RecyclerView.Adapter<MenuViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<MenuItemContainer>() {
        // Two rows are the same item only when both the menu class and its id match, so a Section
        // and a menu item that share an id stay apart.
        override fun areItemsTheSame(oldItem: MenuItemContainer, newItem: MenuItemContainer): Boolean =
            oldItem.menu::class.java == newItem.menu::class.java && oldItem.menu.id == newItem.menu.id

        // Only rows that differ by equals reach getChangePayload below, where an unchanged
        // selection, badge or title comes out null: a badge going from 3 to 5 sends badge = 5, and
        // from 3 to 3 sends null.
        override fun areContentsTheSame(oldItem: MenuItemContainer, newItem: MenuItemContainer): Boolean =
            oldItem == newItem

        // A new icon has no resource id without a context: null rebinds the whole row.
        override fun getChangePayload(oldItem: MenuItemContainer, newItem: MenuItemContainer): Any? =
            if ((oldItem.menu as? ApplicationMenuItemBase)?.icon != (newItem.menu as? ApplicationMenuItemBase)?.icon) null
            else MenuViewHolder.Payload(
                colors = oldItem.colorSignature != newItem.colorSignature,
                selected = newItem.isSelected.takeIf { it != oldItem.isSelected },
                badge = newItem.badgeCount.takeIf { it != oldItem.badgeCount },
                title = newItem.menu.title?.takeIf { it != oldItem.menu.title },
                icon = null
            )
    }

    private val itemsHolder = AsyncDiffUtil(this, items, diffCallback)

    override fun getItemViewType(position: Int): Int = when (itemsHolder.current[position].menu) {
        is Section -> TYPE_SECTION
        else -> TYPE_ITEM
    }

    /**
     * viewType comes from getItemViewType. The click lambda looks up the position when the tap
     * arrives and does nothing for a position outside the current list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SECTION -> MenuSectionHeaderHolder(DrawerHeaderItemBinding.inflate(inflater, parent, false))
            else -> MenuItemHolder(DrawerItemBinding.inflate(inflater, parent, false)) { position ->
                itemsHolder.current.getOrNull(position)?.let(callback)
            }
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    /**
     * A non-empty payloads list holds one or more Payloads from getChangePayload, which may have
     * queued up over several diffs; the holder applies them all without a full bind.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updatePayloads(payloads)
        }
    }

    override fun getItemCount() = itemsHolder.current.size

    fun updateItems(items: List<MenuItemContainer>) {
        itemsHolder.update(items)
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_SECTION = 1
    }
}
