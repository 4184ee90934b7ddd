/*
 * Supplies rows for a ListView-style popup from a list of PopupListItem, inflating either a
 * divider row or an icon-and-title row depending on each item's id. getView creates a holder once
 * per inflated view, stores it in the view's tag, and on reuse takes it back out and rebinds it to
 * the new item. Item holders start painted in the default color and repaint only when an item's
 * color differs from the one last applied. Icon and icon text visibility is reset on every bind
 * because views are reused.
 */
package com.teldelor.demo.ui.widget.menu

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.teldelor.demo.databinding.DetailMenuBinding
import com.teldelor.demo.databinding.MenuListDividerBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden

class ListPopupWindowAdapter(context: Context, private val list: List<PopupListItem>, private val defaultColor: Int): BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    abstract class ViewHolder(private val view: View) {
        abstract fun bind(item: PopupListItem)
    }

    class ViewHolderDivider(binding: MenuListDividerBinding): ViewHolder(binding.root) {
        override fun bind(item: PopupListItem) {}
    }

    /**
     * Holds one icon-and-title row, where color tracks the color currently painted so bind can
     * skip repainting.
     */
    class ViewHolderItem(private val binding: DetailMenuBinding, private val defaultColor: Int): ViewHolder(binding.root) {
        private var color: Int = defaultColor

        init {
            binding.iconImage.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            binding.iconText.setTextColor(color)
            binding.title.setTextColor(color)
        }

        override fun bind(item: PopupListItem) {
            // item.color is applied as a color value as it is, and null falls back to
            // defaultColor; for example, rows colored null, null, X repaint only on the third
            // bind, and a following null row repaints back to defaultColor.
            val newColor = item.color ?: defaultColor

            if (color != newColor){
                color = newColor

                binding.iconImage.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
                binding.iconText.setTextColor(color)
                binding.title.setTextColor(color)
            }
            // Visibility is set in both branches because a reused view may still show the previous
            // item's icon or icon text.
            if (item.icon == null) binding.iconImage.gone() else {
                binding.iconImage.visibility = View.VISIBLE
                binding.iconImage.setImageResource(item.icon)
            }
            if (item.iconText == null) binding.iconText.gone() else {
                binding.iconText.visibility = View.VISIBLE
                binding.iconText.setText( item.iconText )
            }
            binding.iconGroup.setHidden( item.icon == null && item.iconText == null )
            binding.title.setText( item.title )
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val listItem = getItem(position)
        val viewType = getItemViewType(position)

        var holder: ViewHolder?
        var view: View? = convertView
        // A null convertView means there is nothing to reuse, so the view type picks the layout;
        // getViewTypeCount of 2 keeps reused views matched to the same type.
        if (convertView == null) {
            if (viewType == 0) {
                val binding = MenuListDividerBinding.inflate(layoutInflater, parent, false)
                view = binding.root
                holder = ViewHolderDivider(binding)
            } else {
                val binding = DetailMenuBinding.inflate(layoutInflater, parent, false)
                view = binding.root
                holder = ViewHolderItem(binding, defaultColor)
            }
            // keep the holder so a recycled view can be bound again
            view?.tag = holder
        } else {
            // On reuse the holder comes from the tag set when the view was first inflated; a tag
            // that is not a ViewHolder leaves nothing to bind.
            holder = convertView.tag as? ViewHolder
        }
        holder?.bind(listItem)
        return view
    }

    override fun getItem(position: Int) = list[position]

    override fun getCount() = list.size

    override fun getItemId(position: Int) = list[position].id.toLong()

    /**
     * Ids above zero are item rows (type 1), while zero or negative ids are dividers (type 0),
     * which getView's layout choice relies on.
     */
    override fun getItemViewType(position: Int) = if (list[position].id > 0) 1 else 0

    override fun getViewTypeCount() = 2
}
