/*
 * Binds meeting ratings into a filterable list whose rows can open a rating editor or a meeting
 * detail view. ItemsHolder keeps the current filtered list. The diff treats two items as unchanged
 * only when the current user's rated state matches, and a changed row gets a payload carrying the
 * new item. Clicks arrive as row positions and are looked up in itemsHolder.current before
 * reaching the constructor lambdas.
 */
package com.teldelor.demo.meeting.ratings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRatingsItemListBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail

class MeetingRatingsAdapter(
    private val detailListener: (MeetingRatingsDetail, List<View>) -> Unit,
    private val onRating: (MeetingRatingsDetail) -> Unit,
    callback: () -> Unit
) : FilterableAdapter<MeetingRatingsDetail>() {

    override val itemsHolder = ItemsHolder<MeetingRatingsDetail>(adapter = this, list = null, callback)

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out MeetingRatingsDetail>,
        newItem: FilterItemWrapper<out MeetingRatingsDetail>
    ): Boolean {
        // null when the item has no ratings list at all
        val oldRated = oldItem.item.ratings?.any { it.account == AppDelegate.instance.userId }
        val newRated = newItem.item.ratings?.any { it.account == AppDelegate.instance.userId }
        // Null only equals null, so an item whose ratings go from null to an empty list counts as
        // changed (null vs false).
        return oldRated == newRated
    }

    /**
     * The payload carries only the new item, whatever field actually changed.
     */
    override fun changePayload(oldItem: FilterItemWrapper<out MeetingRatingsDetail>, newItem: FilterItemWrapper<out MeetingRatingsDetail>): MeetingRatingsViewHolder.Payload {
        return MeetingRatingsViewHolder.Payload(newItem.item)
    }

    /**
     * Positions index itemsHolder.current, so they are valid only while they match the list being
     * shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MeetingRatingsViewHolder(
        MeetingRatingsItemListBinding.inflate(LayoutInflater.from(parent.context), parent,false),
        { pos ->
            onRating(itemsHolder.current[pos].item)
        }
    ) { pos, views ->
        detailListener(itemsHolder.current[pos].item, views)
    }


}
