/*
 * Shows a list of accounts in PersonViewHolder rows. Each row action looks up the current item by
 * position, wraps it in a DetailAction (detail, message or meeting) and sends it to onItemAction.
 * Favorite handling and image loading through glideRequest go to the AccountListAdapter base,
 * whose glideRequest default returns no request.
 */
package com.teldelor.demo.session.list.viewadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.participant.list.PersonViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class SpeakersListAdapter(
    list: List<FilterItemWrapper<Account>>?,
    private val onItemAction: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit
) : AccountListAdapter<Account>(glideRequest) {
    // The list may be null, and it is passed to ItemsHolder as given.
    override val itemsHolder = ItemsHolder(this, list, callback = callback)

    // Rows are inflated with attachToRoot false, and the holder is cast to
    // FilterableViewHolder<Account> to fit the adapter's holder type. The detail views are passed
    // on unchanged, unlike in the sessions adapter, which drops null views.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PersonViewHolder(
        PersonListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        onDetail = { position, elements ->
            onItemAction(DetailAction.ItemDetail(itemsHolder.current[position].item, elements))
        },
        onMessage = { position -> onItemAction(DetailAction.Message(itemsHolder.current[position].item)) },
        onMeeting = { position -> onItemAction(DetailAction.Meeting(itemsHolder.current[position].item)) },
        onFavorite = onFavorite
    ) as FilterableViewHolder<Account>
}
