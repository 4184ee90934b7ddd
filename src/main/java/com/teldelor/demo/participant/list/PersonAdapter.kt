/*
 * Binds a filterable list of Account rows to PersonViewHolder and turns the holder's
 * position-based clicks into DetailAction events for onDetail. Each click looks up its item in
 * itemsHolder.current at the clicked position, so it resolves against the list as currently
 * filtered. After the base bind draws a row, the adapter shows that row's check mark only when the
 * account id is in checkedList.
 */
package com.teldelor.demo.participant.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class PersonAdapter(
    list: List<FilterItemWrapper<Account>>,
    private val checkedList: List<Long>?,
    private val onDetail: (action: DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit,
    private val favOnly: Boolean = false
) : AccountListAdapter<Account>(glideRequest) {

    companion object {
        private val TAG = PersonAdapter::class.java.simpleName
    }

    // The items holder gets this adapter, the starting list and callback; its current list is what
    // all positions below index into.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val binding = PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Read once here, so every holder built in this call gets the handler held at this moment.
        val onFavorite = onFavorite
        return PersonViewHolder(
            binding,
            onDetail = { pos, views ->
                onDetail(DetailAction.ItemDetail(itemsHolder.current[pos].item, views))
            },
            onMessage = { pos ->
                onDetail(DetailAction.Message(itemsHolder.current[pos].item))
            },
            onMeeting = { pos ->
                onDetail(DetailAction.Meeting(itemsHolder.current[pos].item))
            },
            onFavorite,
            favOnly
        )
    }
    override fun onBindViewHolder(holder: FilterableViewHolder<in Account>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemsHolder.current[position]
        // A null checkedList counts as nothing checked: for example, with checkedList null every
        // row gets hideCheck(true), while with checkedList [7] only the account with id 7 shows
        // its mark.
        val isChecked = checkedList?.contains(item.item.account.id) == true
        (holder as? PersonViewHolder)?.hideCheck(!isChecked)
    }
}
