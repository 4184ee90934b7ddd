/*
 * Binds brand rows for a filterable account list and keeps them in sync with favorite, progress,
 * color and account-link changes. Rows live in itemsHolder, whose current list is read both when
 * binding and when a click is turned into a detail action. A full bind and a diff both end in the
 * holder's handlePayload: changePayload sends only what differs between two wrappers, while
 * onBindViewHolder sends the whole state plus image info.
 */
package com.teldelor.demo.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.BrandListItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class BrandsListAdapter(
    list: List<FilterItemWrapper<BrandDbModel>>?,
    private val onDetail: (action: DetailAction<BrandDbModel>) -> Unit,
    glideRequest: (imaginable: Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit
): AccountListAdapter<BrandDbModel>(glideRequest) {

    // Built from this adapter, the optional starting list and the callback; its current list is
    // what every position in this class is resolved against.
    override val itemsHolder = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun changePayload(
        oldItem: FilterItemWrapper<out BrandDbModel>,
        newItem: FilterItemWrapper<out BrandDbModel>,
    ): AccountFilterableViewHolder.AccountPayload {
        // Null means the favorite flag did not change; otherwise it carries the new value, e.g.
        // false to true yields true.
        val favoriteChanged: Boolean? = if (oldItem.item.isFavorite != newItem.item.isFavorite) newItem.item.isFavorite else null
        val progressUpdate: Boolean? = if (oldItem.item.progressUpdate != newItem.item.progressUpdate) newItem.item.progressUpdate else null
        // Compares the wrappers' colorLastTime values, so a repaint is requested only when that
        // value moves.
        val colorChanged: Boolean = oldItem.colorLastTime != newItem.colorLastTime
        // true when the user account neither owns the brand's exhibitor nor belongs to it
        val linkStatus = newItem.userAccount?.let { account ->
            !(newItem.item.exhibitor?.accountId == account.id ||
                account.exhibitor?.let { it == newItem.item.exhibitor?.exhibitor?.id } == true)
        } ?: false
        // The last three slots stay null in a diff; only a full bind supplies image info.
        return AccountFilterableViewHolder.AccountPayload(favoriteChanged, progressUpdate, colorChanged, linkStatus, null, null, null)
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in BrandDbModel>, position: Int) {
        // The position must be in range of the current list, not of any earlier snapshot.
        val item = itemsHolder.current[position]
        val brand = item.item
        holder.bind(brand)
        val favoriteChanged = brand.isFavorite
        val progressUpdate = brand.progressUpdate
        // true when the user account neither owns the brand's exhibitor nor belongs to it
        val linkStatus = item.userAccount?.let { account ->
            !(brand.exhibitor?.accountId == account.id ||
                account.exhibitor?.let { it == brand.exhibitor?.exhibitor?.id } == true)
        } ?: false
        // Color is forced to true so a full bind always repaints, unlike a diff where it depends
        // on colorLastTime.
        holder.handlePayload(
            AccountFilterableViewHolder.AccountPayload(
                favoriteChanged,
                progressUpdate,
                true,
                linkStatus,
                null,
                null,
                ImageInfoHelper(
                    imageInfo = item.item,
                    showPlaceholder = item.showPlaceholder
                )
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsListViewHolder {
        val binding = BrandListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The position is resolved at click time, so a list changed since binding still yields the
        // item now shown there.
        val onDetailClick: (position: Int, transitionViews: List<View>) -> Unit = { pos, views ->
            onDetail(DetailAction.ItemDetail(itemsHolder.current[pos].item, views))
        }
        return BrandsListViewHolder(binding, onDetailClick, onFavorite)
    }

    companion object {
        private val TAG = BrandsListAdapter::class.java.simpleName
    }
}
