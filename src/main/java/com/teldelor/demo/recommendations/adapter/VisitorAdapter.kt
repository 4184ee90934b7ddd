/*
 * Adapts a list of wrapped accounts for a recycler list and turns row taps into DetailAction
 * values passed to the single action callback. The base class takes the optional image-request
 * factory, and the items holder owns the list and the callback. onCreateViewHolder gives each row
 * holder lambdas that take a position and look up the account in itemsHolder.current only when the
 * tap arrives.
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
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

/**
 * glideRequest defaults to returning null and callback to doing nothing; this class only passes
 * them on and never calls them.
 */
class VisitorAdapter(
    list: List<FilterItemWrapper<Account>>,
    private val action: (detailAction: DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit = { }
) :
    AccountListAdapter<Account>(glideRequest) {
    // Built from this adapter, the initial list and the callback; every click lambda below reads
    // its current list.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> =
        FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VisitorHolder {
        // The account is read from itemsHolder.current when the tap happens, so the position must
        // index the list shown now.
        val onDetail: (position: Int, itemView: List<View>) -> Unit = { position, items ->
            action(
                DetailAction.ItemDetail(
                    itemsHolder.current[position].item,
                    items
                )
            )
        }

        val onMessage: (position: Int) -> Unit = { position ->
            action(DetailAction.Message(itemsHolder.current[position].item))
        }

        val onMeeting: (position: Int) -> Unit = { position ->
            action(DetailAction.Meeting(itemsHolder.current[position].item))
        }
        return VisitorHolder(
            onDetail,
            onMessage,
            onMeeting,
            onFavorite,
            PersonListItemShortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
