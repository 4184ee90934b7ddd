/*
 * Shows a filter list in a RecyclerView with five row kinds: section titles, expandable rows,
 * checkable and single-choice rows, and group headers. The rows are held in an AsyncDiffUtil built
 * with the DiffUtil callback below. When a row keeps its identity but its checked, expanded or
 * colors state changes, a Payload reaches the payload overload of onBindViewHolder, and the holder
 * updates in place instead of being fully rebound. Holder clicks are turned back into the current
 * model by position and passed to FilterItemStateListener together with this adapter, so the
 * listener can push a new list through updateItems.
 */
package com.teldelor.demo.filterable.filterselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.ListItemCheckableBinding
import com.teldelor.demo.databinding.ListItemExpandableBinding
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBinding
import com.teldelor.demo.databinding.ListItemSectionHeaderBinding
import com.teldelor.demo.filterable.filterselection.holder.CheckableViewHolder
import com.teldelor.demo.filterable.filterselection.holder.ExpandableViewHolder
import com.teldelor.demo.filterable.filterselection.holder.GroupHeaderViewHolder
import com.teldelor.demo.filterable.filterselection.holder.HeaderViewHolder
import com.teldelor.libraries.utils.AsyncDiffUtil

/**
 * The list is only the initial contents. Later changes come through updateItems. If listener is
 * null, clicks on rows do nothing.
 */
class FilterAdapter(
    list: List<FilterModel.FilterPresentModel>,
    val listener: FilterItemStateListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "FilterAdapter"

        /**
         * These are resolved once, on first access to the companion, from the application context.
         * EPApplication.epApp must already be set by then.
         */
        val evenColor = ContextCompat.getColor(EPApplication.epApp, R.color.even_list_color)

        val oddColor = ContextCompat.getColor(EPApplication.epApp, R.color.odd_list_color)
    }

    /**
     * Example of the payload: old (checked=false, expanded=true, colors=[a]) and new
     * (checked=true, expanded=true, colors=[a]) give Payload(checked=true, expanded=null,
     * colors=null), so only the changed field is carried.
     */
    private val items =
        AsyncDiffUtil(this, list, object : DiffUtil.ItemCallback<FilterModel.FilterPresentModel>() {
            // Identity depends only on `item`. A row that just toggles checked or expanded counts
            // as the same row, so it is reported as a change rather than a remove plus an insert.
            override fun areItemsTheSame(
                oldItem: FilterModel.FilterPresentModel,
                newItem: FilterModel.FilterPresentModel
            ): Boolean = oldItem.item == newItem.item

            /**
             * Called when [areItemsTheSame] returns `true` for two items
             * */
            override fun areContentsTheSame(
                oldItem: FilterModel.FilterPresentModel,
                newItem: FilterModel.FilterPresentModel
            ): Boolean =
                oldItem.isChecked == newItem.isChecked &&
                        oldItem.isExpanded == newItem.isExpanded &&
                        oldItem.colors == newItem.colors

            /**
             * Called when [areItemsTheSame] returns true and [areContentsTheSame] returns false
             * */
            override fun getChangePayload(
                oldItem: FilterModel.FilterPresentModel,
                newItem: FilterModel.FilterPresentModel
            ): Payload = Payload(
                checked = newItem.isChecked.takeIf { oldItem.isChecked != it },
                expanded = newItem.isExpanded.takeIf { oldItem.isExpanded != it },
                colors = newItem.colors.takeIf { oldItem.colors != it }
            )

        }
    )

    /**
     * The enum ordinal of the item type is the view type. onCreateViewHolder and both bind
     * overloads must match on the same set of ordinals.
     */
    override fun getItemViewType(position: Int): Int =
        (items.current[position] as FilterModel.FilterPresentModel).item.itemType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The callbacks receive the holder's position and look up items.current at click time. A
        // recycled holder therefore always acts on the row it currently shows, not the one it was
        // created for.
        val viewHolder =
            when (viewType) {
                // A click on a section title only asks the listener to toggle expansion. Checking
                // is not possible on this row.
                FilterModel.FilterItemType.SectionTitle.ordinal -> {
                    HeaderViewHolder(
                        ListItemSectionHeaderBinding.inflate(inflater, parent, false),
                        onHeaderClick = {
                            listener?.toggleExpandItem(
                                adapter = this,
                                model = items.current[it] as FilterModel.FilterPresentModel
                            )
                        }
                    )
                }
                // Expandable rows have two separate actions: the expand toggle and the check
                // toggle, both sent with the current model.
                FilterModel.FilterItemType.Expandable.ordinal -> {
                    ExpandableViewHolder(
                        ListItemExpandableBinding.inflate(inflater, parent, false),
                        onExpand = {
                            listener?.toggleExpandItem(
                                adapter = this,
                                model = items.current[it] as FilterModel.FilterPresentModel
                            )
                        },
                        onCheck = {
                            val model = items.current[it] as FilterModel.FilterPresentModel
                            listener?.toggleCheckItem(
                                adapter = this,
                                model = model
                            )
                        }
                    )
                }
                // Checkable and SingleChoice rows share one layout and holder. Any single-choice
                // behaviour, such as clearing sibling rows, is left to the listener.
                FilterModel.FilterItemType.Checkable.ordinal,
                FilterModel.FilterItemType.SingleChoice.ordinal -> {
                    CheckableViewHolder(
                        ListItemCheckableBinding.inflate(inflater, parent, false),
                        onCheck = {
                            val model = items.current[it] as FilterModel.FilterPresentModel
                            listener?.toggleCheckItem(
                                adapter = this,
                                model = model
                            )
                        }
                    )
                }
                // Group headers get no callbacks, so they are display-only.
                FilterModel.FilterItemType.GroupHeader.ordinal -> {
                    GroupHeaderViewHolder(
                        ListItemSectionGroupHeaderBinding.inflate(inflater, parent, false)
                    )
                }
                else -> {
                    // This is reached for any ordinal not listed above, for example a new
                    // FilterItemType value with no case added here.
                    throw IllegalArgumentException("FilterAdapter: onCreateViewHolder: missed viewType $viewType")
                }
            }
        return viewHolder
    }

    // ADAPTER <-> Item notify state
    fun updateItems(list: List<FilterModel.FilterPresentModel>) {
        val before = items.current
        val builder = StringBuilder()
        builder.append("updateItems($list)\n$before")
        // The new list replaces the current one through the diff helper. Rows then get either a
        // full bind or a payload update, depending on the callback above.
        items.update(list)
    }

    /**
     * The view type is recomputed from the position, so the cast matches the holder class created
     * for that same type in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            FilterModel.FilterItemType.SectionTitle.ordinal -> {
                val h = (holder as HeaderViewHolder)
                h.bindView(items.current[position] as FilterModel.FilterPresentModel)
            }
            FilterModel.FilterItemType.Expandable.ordinal -> {
                val h = (holder as ExpandableViewHolder)
                h.bindView(items.current[position] as FilterModel.FilterPresentModel)
            }
            FilterModel.FilterItemType.Checkable.ordinal,
            FilterModel.FilterItemType.SingleChoice.ordinal -> {
                val h = (holder as CheckableViewHolder)
                h.bindView(items.current[position] as FilterModel.FilterPresentModel)
            }
            FilterModel.FilterItemType.GroupHeader.ordinal -> {
                val h = (holder as GroupHeaderViewHolder)
                h.bindView(items.current[position] as FilterModel.FilterPresentModel)
            }
            else -> {
                throw IllegalArgumentException("FilterAdapter: onCreateViewHolder: missed viewType $holder")
            }
        }
    }

    /**
     * RecyclerView calls this overload. It routes changed rows to update and all other rows to the
     * full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // NO_POSITION is -1, which would throw when indexing items.current.
        if (position == RecyclerView.NO_POSITION) return
        // A non-empty list means the row is the same item with changed contents. Several Payloads
        // can be merged for one bind, so each holder receives the whole list.
        if (payloads.isNotEmpty()) {
            val builder = StringBuilder()
            builder.append("onBindViewHolder(, payloads: $payloads)")
            // Update only rows whose content has changed
            when (getItemViewType(position)) {
                FilterModel.FilterItemType.SectionTitle.ordinal -> {
                    val h = (holder as HeaderViewHolder)
                    h.update(payloads)
                }
                FilterModel.FilterItemType.Expandable.ordinal -> {
                    val h = (holder as ExpandableViewHolder)
                    h.update(payloads)
                }
                FilterModel.FilterItemType.Checkable.ordinal,
                FilterModel.FilterItemType.SingleChoice.ordinal -> {
                    val h = (holder as CheckableViewHolder)
                    h.update(payloads)
                }
                FilterModel.FilterItemType.GroupHeader.ordinal -> {
                    val h = (holder as GroupHeaderViewHolder)
                    h.update(payloads)
                }
                else -> {
                    throw IllegalArgumentException("FilterAdapter: onCreateViewHolder: missed viewType $holder")
                }
            }
        } else {
            // An empty payload list means a fresh bind or a change with no payload, so the full
            // model is bound.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * The count always comes from the diff helper's current list, so it agrees with the positions
     * used in binding and clicks.
     */
    override fun getItemCount(): Int = items.current.size

    fun updateAll() {
        // No new list is passed, so this acts only on the rows already held in items.
        items.changedPayloads()
    }

    /**
     * All item view holder MUST implement this
     * */
    interface BindFilterItem {
        /**
         * This is used for a full bind. The holder must set every view from the model, because a
         * recycled holder may still show another row's state.
         */
        fun bindView(model: FilterModel.FilterPresentModel)
    }

    interface UpdatePayloadInterface {
        /**
         * Each element is expected to be a Payload from getChangePayload. Holders should apply
         * only its non-null fields and apply them in list order.
         */
        fun update(payloads: List<Any>)
    }


    /**
     * Null means not changed.
     * */
    @Keep
    data class Payload(
        val checked: Boolean?, val expanded: Boolean?, val colors: List<Int>?
    )


    /**
     * Listener from filter list item action<br/>
     * => click on item expand toggle button
     * => click on item checked state
     */
    interface FilterItemStateListener {
        /**
         * The adapter is passed so the listener can build the new list and call updateItems on it.
         */
        fun toggleExpandItem(adapter: FilterAdapter, model: FilterModel.FilterPresentModel)

        /**
         * For SingleChoice rows the listener decides whether other rows are unchecked. The adapter
         * only reports the clicked model.
         */
        fun toggleCheckItem(adapter: FilterAdapter, model: FilterModel.FilterPresentModel)
    }
}
