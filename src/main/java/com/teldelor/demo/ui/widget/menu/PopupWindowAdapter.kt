/*
 * Feeds a RecyclerView inside the popup from a list of PopupListItem, using divider rows for ids
 * of zero or below and clickable icon-and-title rows otherwise. Each item holder reports clicks by
 * adapter position, and the adapter maps that position back to the list entry before calling
 * onItemSelect. Binding resets every view's visibility and text for the new item. Color is
 * repainted only on the first bind or when the resolved color changes.
 */
package com.teldelor.demo.ui.widget.menu

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.DetailMenuBinding
import com.teldelor.demo.databinding.MenuListDividerBinding
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class PopupWindowAdapter(private val list: List<PopupListItem>, private val defaultColor: Int, private val onItemSelect: (PopupListItem) -> Unit): RecyclerView.Adapter<PopupWindowAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // Type 0 comes from getItemViewType for ids of zero or below, and every other type
            // inflates the item layout.
            0 -> ViewHolderDivider(MenuListDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ViewHolderItem(DetailMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false), defaultColor) { position ->
                onItemSelect(list[position])
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = if (list[position].id > 0) 1 else 0

    /**
     * The base holder does nothing on bind, so dividers need no binding logic.
     */
    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: PopupListItem) {}
    }

    class ViewHolderDivider(binding: MenuListDividerBinding): ViewHolder(binding) {
        override fun bind(item: PopupListItem) {}
    }

    class ViewHolderItem(private val binding: DetailMenuBinding, private val defaultColor: Int, onSelect: (position: Int) -> Unit): ViewHolder(binding) {
        /**
         * Starts at defaultColor. The filter and title color are set on the first bind, then again
         * only when the resolved color differs from the last one applied.
         */
        private var color = defaultColor
        private var colorApplied = false

        init {
            // The position is read when the click happens, not at bind time, so moves after
            // binding still map to the right entry; NO_POSITION, as while the holder is being
            // removed, is ignored.
            binding.root.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onSelect(absoluteAdapterPosition)
            }
        }

        override fun bind(item: PopupListItem) {
            // Each view's visibility is set both ways because a recycled holder may carry the
            // previous item's state.
            binding.iconImage.visibility = if (item.icon == null) View.GONE else View.VISIBLE
            item.icon?.let{ binding.iconImage.setImageResource(it) }
            binding.iconText.visibility = if (item.iconText == null) View.GONE else View.VISIBLE
            item.iconText?.let { binding.iconText.setText(it) }
            binding.iconGroup.visibility = if (item.icon == null && item.iconText == null) View.GONE else View.VISIBLE
            binding.title.setText(item.title)

            // item.color is treated as a color resource and resolved through the row's context,
            // while defaultColor is already a color value.
            val newColor = if (item.color == null) defaultColor else ContextCompat.getColor(binding.root.context, item.color)

            if (!colorApplied || color != newColor){
                colorApplied = true
                color = newColor

                binding.iconImage.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                binding.iconText.setTextColor(color)
                binding.title.setTextColor(color)
            }
        }
    }
}
