/*
 * Base for menu row holders: subclasses bind a whole MenuItemContainer, while partial updates
 * arrive as Payload objects applied field by field through update. A true colors flag or any
 * non-null field calls its matching hook, and the hooks do nothing unless a subclass overrides
 * them.
 */
package com.teldelor.demo.main.menu

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

abstract class MenuViewHolder(view: View): RecyclerView.ViewHolder(view) {

    abstract fun bind(menuItemContainer: MenuItemContainer)

    abstract fun updateColors()

    @Keep
    data class Payload(
        val colors: Boolean,
        val selected: Boolean?,
        val badge: Int?,
        val title: String?,
        val icon: Int?
    )

    open fun update(payload: Payload?) {
        payload ?: return

        if (payload.colors) updateColors()
        payload.selected?.let { updateSelected(it) }
        payload.badge?.let { updateBadge(it) }
        payload.title?.let { updateTitle(it) }
        payload.icon?.let { updateIcon(it) }
    }

    /**
     * Entries that are not a Payload become null and are skipped by the early return in update.
     */
    fun updatePayloads(payloads: List<Any?>) = payloads.forEach {
        this.update(it as? Payload)
    }

    open fun updateSelected(selected: Boolean) {}

    open fun updateBadge(badge: Int) {}

    open fun updateTitle(title: String) {}

    open fun updateIcon(icon: Int) {}
}
