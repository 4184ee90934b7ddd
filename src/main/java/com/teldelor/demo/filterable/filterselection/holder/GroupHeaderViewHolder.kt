/*
 * Displays a static group title in the filter list. It has no click handling, and update ignores
 * payloads, so it changes only on a full bindView.
 */
package com.teldelor.demo.filterable.filterselection.holder

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.extension.setHtml

class GroupHeaderViewHolder(
    private val binding: ListItemSectionGroupHeaderBinding
) : RecyclerView.ViewHolder(binding.root), FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface{
    override fun bindView(item: FilterModel.FilterPresentModel) {
        with(binding) {
            // With both a resource and a title, the title fills the format: "Group %s" and "A"
            // give "Group A". Either one alone is shown as is, and with neither the title is
            // empty.
            title.setHtml(
                (item.item.titleStringResId?.let { binding.root.context.getString(it) }?.let {
                    if (item.item.title.isNullOrEmpty()) it
                    else String.format(it, item.item.title) ?: item.item.title
                } ?: item.item.title) ?: ""
            )
        }
    }

    override fun update(payloads: List<Any>) {

    }
}
