/*
 * Drives a paged list of person rows built from wrapped account models and also serves as the
 * Glide preload source. Rows are matched by account id, and DiffUtil treats a row as unchanged
 * while its title is the same. A full bind pushes a complete AccountPayload. A partial bind
 * applies only the AccountPayload objects passed through notifyItemChanged. Holder callbacks pass
 * back an adapter index, which is resolved against snapshot() before a DetailAction or a favorite
 * toggle is reported to the constructor callbacks. updateFavorites changes the loaded items in
 * place and sends a favorite-only payload for each row whose state flipped.
 */
package com.teldelor.demo.participant.pagedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.utils.DetailAction

class PersonPagedListAdapter(
    private val repository: RepositoryUpdate?,
    private val onDetail: (DetailAction<AccountPagedModel>) -> Unit,
    private val glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    private val onFavorite: (AccountPagedModel) -> Unit
) : PagingDataAdapter<FilterItemWrapper<AccountPagedModel>, PersonPagedViewHolder>(
    DIFF_CALLBACK
), ListPreloader.PreloadModelProvider<Imaginable> {
    @Suppress("EqualsOrHashCode")
    companion object {
        private val TAG = PersonPagedListAdapter::class.java.simpleName
        /**
         * Only a title change counts as a content change, so a changed favorite flag is not caught
         * by diffing. It reaches the row through the payloads sent by updateFavorites.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterItemWrapper<AccountPagedModel>>() {

            override fun areItemsTheSame(
                oldItem: FilterItemWrapper<AccountPagedModel>,
                newItem: FilterItemWrapper<AccountPagedModel>
            ): Boolean =
                oldItem.item.account.id == newItem.item.account.id

            override fun areContentsTheSame(
                oldItem: FilterItemWrapper<AccountPagedModel>,
                newItem: FilterItemWrapper<AccountPagedModel>
            ): Boolean =
                (oldItem.item.account.title == newItem.item.account.title)

            // A null payload makes a diff-detected change arrive with an empty payload list, which
            // leads to a full bind.
            override fun getChangePayload(
                oldItem: FilterItemWrapper<AccountPagedModel>,
                newItem: FilterItemWrapper<AccountPagedModel>
            ): Any? = null
        }
    }

    // Returns at most one model. The list is empty when the position is past itemCount, when the
    // slot is a null placeholder, or when the item is not Imaginable. For example, with itemCount
    // 20 and position 20 the result is an empty list.
    override fun getPreloadItems(position: Int): List<Imaginable> =
        if (position < itemCount) {
            (getItem(position)?.item as? Imaginable)?.let { listOf(it) } ?: mutableListOf()
        } else {
            mutableListOf()
        }

    override fun getPreloadRequestBuilder(item: Imaginable): RequestBuilder<*>? {
        // The default constructor lambda returns null for every item.
        return glideRequest(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonPagedViewHolder {
        val binding = PersonListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each callback indexes snapshot() with the holder's position, and null placeholder
        // entries are skipped without any report.
        return PersonPagedViewHolder(
            binding = binding,
            onDetail = { i: Int, views: List<View> ->
                snapshot()[i]?.item?.let {
                    onDetail(DetailAction.ItemDetail(it, views))
                }
                Unit
            },
            onMessage = { i: Int ->
                snapshot()[i]?.item?.let {
                    onDetail(DetailAction.Message(it))
                }
                Unit
            },
            onMeeting = { i: Int ->
                snapshot()[i]?.item?.let {
                    onDetail(DetailAction.Meeting(it))
                }
                Unit
            },
            onFavorite = { i: Int ->
                snapshot()[i]?.let {
                    // The inverted flag is requested through the model, with the possibly null
                    // repository and an empty completion lambda, before the same item is reported
                    // through onFavorite.
                    it.item.changeFavorite(!it.item.isFavorite, repository) { _, _ -> }
                    onFavorite(it.item)
                }
                Unit
            }
        )
    }

    // A null placeholder leaves the holder unbound. Otherwise every payload field is set, colours
    // are refreshed, and the image info combines the item with the wrapper's placeholder flag.
    override fun onBindViewHolder(holder: PersonPagedViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it.item)
            holder.handlePayload(
                AccountFilterableViewHolder.AccountPayload(
                    favorite = it.item.isFavorite,
                    favoriteProgress = it.item.progressUpdate,
                    updateColors = true,
                    userActionVisible = true,
                    enableMessaging = it.item.account.messageEnable,
                    enableMeeting = it.item.account.meetingEnable,
                    imageInfo = ImageInfoHelper(it.item, it.showPlaceholder)
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: PersonPagedViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super routes to the two-argument bind above. With payloads, only
        // AccountPayload entries are applied, in the order they arrive, and other types are
        // ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                (it as? AccountFilterableViewHolder.AccountPayload)?.let { p ->
                    holder.handlePayload(p)
                }
            }
        }
    }

    // The list holds favorite account ids. For example, with list [7], a loaded item with id 7
    // that is not yet a favorite is set to true, and its row gets a payload carrying only
    // favorite=true. An empty list clears the flag on every loaded item.
    fun updateFavorites(list: List<Long>) {
        snapshot().forEachIndexed { index, person ->
            person?.item?.let {
                val fav = list.contains(it.account.id)
                if (it.isFavorite != fav) {
                    it.isFavorite = fav
                    notifyItemChanged(
                        index,
                        AccountFilterableViewHolder.AccountPayload(
                            favorite = it.isFavorite,
                            favoriteProgress = null,
                            updateColors = false,
                            userActionVisible = null,
                            enableMessaging = null,
                            enableMeeting = null,
                            imageInfo = null
                        )
                    )
                }
            }
        }
    }
}
