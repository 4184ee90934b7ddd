/*
 * Lists speaker accounts in short rows, using an `ItemsHolder` built over the given wrapped list
 * and the optional callback. Each created `SpeakerViewHolder` gets three position-based callbacks.
 * These look the account up in `itemsHolder.current` and pass it to `action` as a detail, message
 * or meeting `DetailAction`. Favorite clicks go to the `onFavorite` handler inherited from the
 * base adapter.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemShortBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class SpeakerAdapter(
    list: List<FilterItemWrapper<Account>>,
    private val action: (action: DetailAction<Account>) -> Unit,
    glideRequest: (imageData: Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit = {},
): AccountListAdapter<Account>(
    glideRequest,
) {

    // `current` is the list that row positions index into.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        // The binding is inflated with `attachToRoot` set to false, so the RecyclerView attaches
        // the row itself.
        return SpeakerViewHolder(
            PersonListItemShortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            { position: Int, sharedElements: List<View?> ->
                val item = itemsHolder.current[position]
                // The item is looked up at click time, so position must index itemsHolder.current.
                action(DetailAction.ItemDetail(item.item, sharedElements.filterNotNull()))
            },
            { position: Int ->
                val item = itemsHolder.current[position]
                // The position comes from the holder's button listener, which already drops
                // `NO_POSITION`.
                action(DetailAction.Message(item.item))
            },
            { position: Int ->
                val item = itemsHolder.current[position]
                action(DetailAction.Meeting(item.item))
            },
            onFavorite,
        )
    }

}
