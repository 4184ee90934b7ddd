/*
 * Feeds a filterable RecyclerView list of schedule entries that are either sessions or meetings,
 * picks a row layout for each entry type and sends row clicks to detailListener with the entry at
 * the clicked position. The base FilterableAdapter drives diffing through checkContentsTheSame.
 * When contents differ, changePayload builds a payload that holds only the changed fields, so view
 * holders can update parts of a row instead of rebinding it. View-type lookup and click handling
 * both read itemsHolder.current, so positions must index that list.
 */
package com.teldelor.demo.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.ScheduleMeetingItemListBinding
import com.teldelor.demo.databinding.ScheduleSessionItemListBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.schedule.viewholder.MeetingViewHolder
import com.teldelor.demo.schedule.viewholder.ScheduleListViewHolder
import com.teldelor.demo.schedule.viewholder.SessionTimeContainer
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlin.NoWhenBranchMatchedException

class ScheduleListAdapter(
    list: List<FilterItemWrapper<SessionSealed>>?,
    private val showPlaceholder: Boolean,
    val detailListener: ((session: SessionSealed) -> Unit)
) :
    FilterableAdapter<SessionSealed>() {

    /**
     * getItemViewType returns these ids and onCreateViewHolder matches on them, so the two ids
     * must stay distinct.
     */
    enum class SessionItemType(val id: Int) {
        Session(0),
        Meeting(1)
    }

    /**
     * Wraps the constructor list, which may be null, and passes ItemsHolder a trailing lambda that
     * does nothing.
     */
    override val itemsHolder: ItemsHolder<SessionSealed>
        = ItemsHolder(this, list, {
    })

    override fun changePayload(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): FilterableViewHolder.Payload {
        // Each nullable field is null when unchanged and holds the new value otherwise. A missing
        // correspondent location is sent as an empty string, so if both old and new are null, ""
        // still differs from null and a location change is reported. The time container is sent
        // whole if any of start, end or isOnline changed: if only end moved, all three values
        // still go out.
        return if (oldItem.item is MeetingDbModel && newItem.item is MeetingDbModel) {
            MeetingViewHolder.MeetingPayload(
                if (newItem.item.isFavorite == oldItem.item.isFavorite) null else newItem.item.isFavorite,
                if (newItem.item.progressUpdate == oldItem.item.progressUpdate) null else newItem.item.progressUpdate,
                newItem.colorLastTime != oldItem.colorLastTime,
                if (newItem.item.category != oldItem.item.category) newItem.item.category else null,
                (newItem.item.correspondent?.location ?: "").let { location ->
                    if (location != oldItem.item.correspondent?.location) location else null
                },
                SessionTimeContainer(
                    newItem.item.meeting.start,
                    newItem.item.meeting.end,
                    newItem.item.meeting.isOnline
                ).let { meetingData ->
                    if (meetingData.start != oldItem.item.meeting.start ||
                        meetingData.end != oldItem.item.meeting.end ||
                        meetingData.isOnline != oldItem.item.meeting.isOnline
                    ) meetingData else null
                }
            )
        } else if (oldItem.item is SessionDbModel && newItem.item is SessionDbModel) {
            FilterableViewHolder.Payload(
                if (oldItem.item.isFavorite == newItem.item.isFavorite) null else newItem.item.isFavorite,
                if (newItem.item.progressUpdate == oldItem.item.progressUpdate) null else newItem.item.progressUpdate,
                newItem.colorLastTime != oldItem.colorLastTime,
            )
        } else {
            // Pairs of different types get a payload with no field changes and no color change.
            FilterableViewHolder.Payload(null, null, false)
        }
    }

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): Boolean {
        // Category counts for both types. For sessions, only the title is added to the base
        // comparison. Pairs of different types fall through to true, so only the base check and
        // category decide them.
        return super.checkContentsTheSame(oldItem, newItem) && oldItem.item.category == newItem.item.category &&
                when {
                    // Meetings compare the meeting's own location and the correspondent's location
                    // here, while the payload carries the correspondent's location.
                    oldItem.item is MeetingDbModel && newItem.item is MeetingDbModel ->
                        oldItem.item.meeting.location == newItem.item.meeting.location
                                && oldItem.item.meeting.start == newItem.item.meeting.start
                                && oldItem.item.meeting.end == newItem.item.meeting.end
                                && oldItem.item.meeting.isOnline == newItem.item.meeting.isOnline
                                && oldItem.item.correspondent?.location == newItem.item.correspondent?.location
                    oldItem.item is SessionDbModel && newItem.item is SessionDbModel ->
                        oldItem.item.session.title == newItem.item.session.title
                    else -> true
                }

    }

    override fun getItemViewType(position: Int): Int{
        // Any other entry type throws, so the current list may hold only SessionDbModel and
        // MeetingDbModel items.
        return when (itemsHolder.current[position].item){
            is SessionDbModel -> SessionItemType.Session
            is MeetingDbModel -> SessionItemType.Meeting
            else -> throw NoWhenBranchMatchedException()
        }.id
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterableViewHolder<SessionSealed> {
        // Every view type other than Session.id, including unknown ids, builds a meeting row.
        return when (viewType) {
            SessionItemType.Session.id -> {
                val binding = ScheduleSessionItemListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The item is looked up at click time, not at bind time, so the listener gets
                // whatever sits at that position in the current list when the row is clicked.
                ScheduleListViewHolder(binding) { pos, _ ->
                    detailListener(itemsHolder.current[pos].item)
                }
            }
            else -> {
                val binding = ScheduleMeetingItemListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                MeetingViewHolder(binding,showPlaceholder){ pos, _ ->
                    detailListener(itemsHolder.current[pos].item)
                }
            }
        }
    }

    interface SessionPayloadHandle {
        fun handlePayloads(payloads: List<Any>)
    }
}
