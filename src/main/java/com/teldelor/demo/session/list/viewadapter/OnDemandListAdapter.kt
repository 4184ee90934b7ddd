/*
 * Feeds session items to a filterable RecyclerView list and works out partial updates between the
 * old and new versions of a row. checkContentsTheSame decides whether a row changed at all. When
 * it did, changePayload builds an OnDemandPayload with only the changed fields, and
 * OnDemandListViewHolder applies it. A tap becomes a detail action for the item at that position.
 */
package com.teldelor.demo.session.list.viewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.SessionOndemandItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.utils.DetailAction

class OnDemandListAdapter(
    list: List<FilterItemWrapper<SessionSealed>>?,
    callback: () -> Unit,
    private val onDetail: (DetailAction<SessionSealed>) -> Unit
) :
    FilterableAdapter<SessionSealed>() {

    /**
     * Built from the constructor's list and callback; the click lookup below reads its current
     * list.
     */
    override val itemsHolder: ItemsHolder<SessionSealed> = ItemsHolder(this, list, callback)

    override fun changePayload(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): FilterableViewHolder.Payload {
        // Each takeIf keeps the new value only when it differs from the old one, so unchanged
        // fields stay null and the holder skips them; e.g. a title change alone gives (newTitle,
        // null, null, colorLastTime flag).
        val title =
            newItem.item.title.takeIf { newItem.item.title != oldItem.item.title }
        val end =
            newItem.item.end.takeIf { newItem.item.end != oldItem.item.end }
        val color =
            newItem.item.category?.colorParsed?.takeIf { it != oldItem.item.category?.colorParsed }
        val colorLastTime = newItem.colorLastTime != oldItem.colorLastTime
        return OnDemandListViewHolder.OnDemandPayload(title, end, color, colorLastTime)
    }

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): Boolean {
        // A row counts as unchanged only if the base check passes and the title, parsed category
        // color and end all match.
        return (super.checkContentsTheSame(oldItem, newItem)
                && oldItem.item.title == newItem.item.title
                && newItem.item.category?.colorParsed == oldItem.item.category?.colorParsed
                && oldItem.item.end == newItem.item.end)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnDemandListViewHolder {
        val binding = SessionOndemandItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The item is looked up by position when the click happens, not when the holder is
        // created.
        return OnDemandListViewHolder(binding) { i, list ->
            onDetail(DetailAction.ItemDetail(this.itemsHolder.current[i].item, list))
        }
    }
}
