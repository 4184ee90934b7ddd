/*
 * Adapts a filterable list of Account items for a list view, inflating one exhibitor row layout
 * per holder and passing row clicks back through the constructor callbacks. checkContentsTheSame
 * extends the base diff check with exhibitor fields. changePayload then builds an ExhibitorPayload
 * where most fields are null unless the old and new wrapper differ, so a holder can redraw only
 * what changed. A full bind calls bind and then applies a payload built from the whole item.
 */
package com.teldelor.demo.exhibitor.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.ListItemExhibitorBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class ExhibitorsListAdapter(
    private val showNewRibbon: Boolean,
    private val onDetail: (DetailAction<Account>) -> Unit,
    private val onStandSelect: (Account, Long, String?, List<String>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>?,
    callback: () -> Unit,
): AccountListAdapter<Account>(glideRequest) {

    /**
     * The holder's current list is the one that positions in onBindViewHolder and in every click
     * lambda are looked up in.
     */
    override val itemsHolder = FilterableAdapter.ItemsHolder<Account>(this, null, callback)

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out Account>,
        newItem: FilterItemWrapper<out Account>,
    ): Boolean {
        // Any difference in title, location, stand map, tags, sponsor weight or the new flag makes
        // the items unequal, which sends them to changePayload.
        return super.checkContentsTheSame(oldItem, newItem) &&
                oldItem.item.exhibitor?.title == newItem.item.exhibitor?.title &&
                oldItem.item.exhibitor?.location == newItem.item.exhibitor?.location &&
                oldItem.item.standTitleMap == newItem.item.standTitleMap &&
                oldItem.item.exhibitor?.tags == newItem.item.exhibitor?.tags &&
                oldItem.item.exhibitor?.sponsor?.weight == newItem.item.exhibitor?.sponsor?.weight &&
                oldItem.item.exhibitor?.exhibitor?.isNew == newItem.item.exhibitor?.exhibitor?.isNew
    }

    override fun changePayload(
        oldItem: FilterItemWrapper<out Account>,
        newItem: FilterItemWrapper<out Account>,
    ): AccountFilterableViewHolder.AccountPayload {
        val favorite = newItem.item.isFavorite.takeIf { it != oldItem.item.isFavorite }
        val progress = newItem.item.progressUpdate.takeIf { it != oldItem.item.progressUpdate }
        // This is a plain Boolean rather than nullable, so false means the colors stay as they
        // are.
        val colorize = oldItem.colorLastTime != newItem.colorLastTime
        // null when the user account did not change
        val enableConversation = if (oldItem.userAccount != newItem.userAccount) {
            // The action is visible unless the user is the item's own account or both share the
            // same positive exhibitor id. For example, exhibitor 5 on both gives false, and a user
            // exhibitor of 0 never matches. A user account that became null gives false.
            newItem.userAccount?.let { it.id != newItem.item.account.id && !((it.exhibitor ?: 0L) > 0L && it.exhibitor == newItem.item.account.exhibitor) } ?: false
        } else {
            null
        }
        // A missing title becomes "", so when both titles are null the check compares "" with null
        // and "" is still sent. Location works the same way.
        val exhibitorTitle = (newItem.item.exhibitor?.title ?: "").takeIf { it != oldItem.item.exhibitor?.title }
        val exhibitorLocation = (newItem.item.exhibitor?.location ?: "").takeIf { it != oldItem.item.exhibitor?.location }
        val exhibitorStandMap = newItem.item.standTitleMap.takeIf { it != oldItem.item.standTitleMap }
        // Tags or a weight that became null give null here, just as if they had not changed.
        val tags = newItem.item.exhibitor?.tags?.takeIf { it != oldItem.item.exhibitor?.tags }
        val sponsor = newItem.item.exhibitor?.sponsor?.weight?.takeIf { it != oldItem.item.exhibitor?.sponsor?.weight }
        // The flag is true only for a new exhibitor when ribbons are shown. It is compared with
        // the old raw isNew, so with showNewRibbon false an old isNew of true makes false be sent.
        val new = newItem.item.exhibitor?.exhibitor?.isNew ?: false && showNewRibbon
        val newChanged = new.takeIf { it != oldItem.item.exhibitor?.exhibitor?.isNew }
        val enableMessage = newItem.enableMessage.takeIf { it != oldItem.enableMessage }
        val enableMeeting = newItem.enableMeeting.takeIf { it != oldItem.enableMeeting }
        // Image info is rebuilt only when the placeholder flag or the image signature changes.
        val signature = newItem.takeIf { it.showPlaceholder != oldItem.showPlaceholder || it.item.signature != oldItem.item.signature }?.let {
            ImageInfoHelper(it.item, it.showPlaceholder)
        }
        return ExhibitorsListViewHolder.ExhibitorPayload(
            favorite = favorite,
            favoriteProgress = progress,
            updateColors = colorize,
            userActionVisible = enableConversation,
            title = exhibitorTitle,
            location = exhibitorLocation,
            stands = exhibitorStandMap,
            tags = tags,
            weight = sponsor,
            isNew = newChanged,
            enableMessaging = enableMessage,
            enableMeeting = enableMeeting,
            imageInfo = signature,
        )
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in Account>, position: Int) {
        // The payload built from the item sets every part of the row, not just the changed ones.
        val item = itemsHolder.current[position]
        holder.bind(item.item)
        holder.handlePayload(ExhibitorsListViewHolder.ExhibitorPayload(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorsListViewHolder {
        // Each lambda turns the adapter index into an item from itemsHolder.current at click time,
        // so the index must be valid in that list.
        return ExhibitorsListViewHolder(
            ListItemExhibitorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDetail = { i, imageViews ->
                onDetail(DetailAction.ItemDetail(itemsHolder.current[i].item, imageViews.filterNotNull()))
            },
            showNew = showNewRibbon,
            onMessage = { i ->
                onDetail(DetailAction.Message(itemsHolder.current[i].item))
            },
            onMeeting = { i ->
                onDetail(DetailAction.Meeting(itemsHolder.current[i].item))
            },
            onStandSelect = { i, exhibitor, stand, tags ->
                onStandSelect(itemsHolder.current[i].item, exhibitor, stand, tags)
            },
            favoriteChange = onFavorite,
        )
    }
}
