/*
 * Shows a child list of accounts that can be collapsed to its first two entries or expanded to all
 * of them. update stores the data and updateExpand toggles the mode; both go through updateList,
 * which trims the stored source and submits it to itemsHolder with a diff callback. For changed
 * rows the callback builds a SessionChildPayload that names only the fields that differ. Counts,
 * binds and click lookups all read itemsHolder.current.
 */
package com.teldelor.demo.session.list.viewadapter.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonChildListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.AsyncDiffUtil

internal class SessionChildAccountAdapter(
    private val showPlaceholder: Boolean,
    private val onItemSelect: (Account) -> Unit
) : RecyclerView.Adapter<SessionChildViewHolder>() {
    /**
     * Kept untrimmed so that toggling expansion can re-trim it without the caller sending the list
     * again.
     */
    private var source: List<FilterItemWrapper<Account>>? = null
    private var isExpanded: Boolean = false

    /**
     * Identity is the account id, and content equality checks exactly the fields that the payload
     * can carry.
     */
    private val itemCallback =
        object : DiffUtil.ItemCallback<FilterItemWrapper<Account>>() {
            override fun areItemsTheSame(
                oldItem: FilterItemWrapper<Account>,
                newItem: FilterItemWrapper<Account>
            ): Boolean {
                return oldItem.item.id == newItem.item.id
            }

            override fun areContentsTheSame(
                oldItem: FilterItemWrapper<Account>,
                newItem: FilterItemWrapper<Account>
            ): Boolean = (
                (oldItem.item.signature == newItem.item.signature) &&
                    (oldItem.item.title == newItem.item.title) &&
                    (oldItem.item.position == newItem.item.position) &&
                    (oldItem.item.account.companyname == newItem.item.account.companyname) &&
                    (oldItem.colorLastTime == newItem.colorLastTime)
                )

            // Each field holds the new value only if it changed, otherwise null; a title-only
            // change gives just updateName, so only the name is redrawn.
            override fun getChangePayload(
                oldItem: FilterItemWrapper<Account>,
                newItem: FilterItemWrapper<Account>
            ) = SessionChildPayload(
                updateImage = newItem.item.takeIf { it.signature != oldItem.item.signature },
                updateName = newItem.item.takeIf { it.title != oldItem.item.title },
                updatePosition = newItem.item.takeIf { it.position != oldItem.item.position },
                updateCompany = newItem.item.takeIf { it.account.companyname != oldItem.item.account.companyname },
                updateColor = newItem.colorLastTime.takeIf { it != oldItem.colorLastTime }
            )
        }

    private val itemsHolder by lazy {
        AsyncDiffUtil(this, emptyList(), itemCallback) {
        }
    }

    /**
     * Returns the submitted row count: a source of 5 gives 2 collapsed and 5 expanded, and a null
     * source submits an empty list and returns 0.
     */
    private fun updateList(): Int {
        val result = if (isExpanded) source else source?.take(2)
        itemsHolder.update(result.orEmpty())
        return result?.size ?: 0
    }

    fun update(source: List<FilterItemWrapper<Account>>?) {
        this.source = source
        updateList()
    }

    fun updateExpand(expand: Boolean): Int {
        isExpanded = expand
        return updateList()
    }

    fun updateColors() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionChildViewHolder {
        val binding = PersonChildListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SessionChildViewHolder(
            binding = binding,
            showPlaceholder = showPlaceholder,
            onItemSelect = {
                onItemSelect(itemsHolder.current[it].item)
            }
        )
    }

    override fun onBindViewHolder(holder: SessionChildViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position].item)
    }

    override fun onBindViewHolder(
        holder: SessionChildViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full rebind; otherwise only the changed fields are applied.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.handlePayloads(payloads)
    }

    override fun getItemCount(): Int = itemsHolder.current.size
}
