/*
 * Builds the recommendation list rows for exhibitor accounts and turns row clicks into
 * account-level actions. Each ExhibitorHolder reports only an adapter position. The lambdas
 * created here resolve that position against itemsHolder.current to get the Account. Message,
 * meeting and detail clicks are wrapped in a DetailAction and passed to `action`. Stand-button
 * clicks go to `onStandSelect`.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.RecommendationExhibitorItemBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class ExhibitorAdapter(
    list: List<FilterItemWrapper<Account>>,
    private val action: (DetailAction<Account>) -> Unit,
    private val onStandSelect: (Account, Long, String?, List<String>?) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit = {}
) : AccountListAdapter<Account>(glideRequest) {

    // Positions from the holders index into this holder's current (filtered) list, not the
    // constructor list. So a position must come from the live adapter, and not be cached across
    // filtering.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecommendationExhibitorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ExhibitorHolder(it,
                onFavorite = onFavorite,
                onDetail = { i, list -> action.invoke(DetailAction.ItemDetail(itemsHolder.current[i].item, list.orEmpty().filterNotNull())) },
                onMessage = { i -> action.invoke(DetailAction.Message(itemsHolder.current[i].item)) },
                onMeeting = { i -> action.invoke(DetailAction.Meeting(itemsHolder.current[i].item)) },
                onStandSelect = { i, standId, title, list -> onStandSelect.invoke(itemsHolder.current[i].item, standId, title, list) }
            )
        }
}
