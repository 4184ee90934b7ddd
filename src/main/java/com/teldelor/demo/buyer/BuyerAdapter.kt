/*
 * Adapts a list of Account entries for a person list with selectable rows. Items are held by an
 * ItemsHolder built from the initial list and callback. Each bind reads the row's Account from
 * itemsHolder.current and shows the check mark only when its id is in checkedList. Detail, message
 * and meeting taps become DetailAction values that all go to the single onDetail callback.
 */
package com.teldelor.demo.buyer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.participant.list.PersonViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class BuyerAdapter(
    list: List<FilterItemWrapper<Account>>?,
    private val checkedList: List<Long>?,
    private val onDetail: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit
) : AccountListAdapter<Account>(glideRequest) {

    companion object {
        private val TAG = BuyerAdapter::class.java.simpleName
    }


    // The holder takes this adapter, the possibly null starting list and the callback.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)


    override fun onBindViewHolder(holder: FilterableViewHolder<in Account>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemsHolder.current[position]
        // A null checkedList means no row is selected, because comparing with true turns a null
        // result into false. For example, checkedList [5, 9] and account id 9 give selected true,
        // so hideCheck(false) shows the check.
        val selected = checkedList?.contains(item.item.account.id) == true
        // The parameter is typed as the base holder, so only a PersonViewHolder gets the check
        // toggled.
        if (holder is PersonViewHolder) {
            holder.hideCheck(!selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val binding = PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each lambda resolves its position against itemsHolder.current when it is called, not
        // when the holder is created. onFavorite is passed through unchanged.
        return PersonViewHolder(
            binding,
            { loc: Int,list: List<View> -> onDetail(DetailAction.ItemDetail(this.itemsHolder.current[loc].item, list)) },
            { loc: Int -> onDetail(DetailAction.Message(this.itemsHolder.current[loc].item)) },
            { loc: Int -> onDetail(DetailAction.Meeting(this.itemsHolder.current[loc].item)) },
            onFavorite
        )
    }

}
