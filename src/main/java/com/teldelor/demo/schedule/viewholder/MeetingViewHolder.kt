/*
 * Shows one meeting row of a filterable schedule list. bind fills the row from a MeetingDbModel
 * (category color, logo radius and visibility, title, location, table or plain location,
 * organizer, date) and then writes start and end times through a lazily built
 * SessionDateTimeFormatter. handlePayload lets the base class handle its fields first, then
 * refreshes only the category color, location and time from a MeetingPayload.
 */
package com.teldelor.demo.schedule.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleMeetingItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage

/**
 * showPlaceholder decides whether the logo area shows before an image loads; onDetail is wrapped
 * so a null view list becomes empty and null views are dropped.
 */
class MeetingViewHolder(
    internal val binding: ScheduleMeetingItemListBinding,
    private val showPlaceholder: Boolean,
    onDetail: (position: Int, linkedViews: List<View>) -> Unit
) : FilterableViewHolder<SessionSealed>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }) {
    // Partial row update: a null category, location or timeContainer leaves that part of the row
    // as it is.
    class MeetingPayload(
        favorite: Boolean?,
        favoriteProgress: Boolean?,
        updateColors: Boolean,
        val category: SessionCategoryEntity?,
        val location: String?,
        val timeContainer: SessionTimeContainer?
    ): Payload(favorite, favoriteProgress, updateColors)

    override val clickableView: View
        get() = binding.meetingCardWrap
    override val imageView: CacheableExternalImage
        get() = binding.logoImage

    // Built on first use and tied to this holder's views; eventTime is given as both time title
    // and time wrap, and localTime likewise.
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId

            timeTitle = binding.eventTime
            timeWrap = binding.eventTime
            timeLocalWrap = binding.localTime
            timeLocalTitle = binding.localTime

            alertDateWrapView = binding.dayAlertContainer
            alertDateTitle = binding.dayAlertText

            zoneTextPattern = R.string.zone_pattern_simple
            zoneLocalTextPattern = R.string.zone_pattern_local_time

            useOffset = false
            separator = " | "
        }
    }
    // Read once per holder; String.format puts the organizer value into it.
    private val createdByOrganizer by lazy {
        itemView.context.getString(R.string.create_by_organizer_format)
    }

    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)

        if (payload !is MeetingPayload) return
        val location = payload.location
        val timeContainer = payload.timeContainer

        payload.category?.let {
            binding.meetingTypeView.setBackgroundColor(it.colorParsed)
        }
        if (location != null) {
            binding.meetingLocation.setHtml(location)
        }
        if (timeContainer != null) {
            formatter.format(
                timeContainer.start,
                timeContainer.end,
                true
            )
        }
    }

    override fun bind(item: SessionSealed) {
        super.bind(item)

        val formatter = this.formatter
        binding.apply {
            (item as? MeetingDbModel)?.let {
                meetingTypeView.setBackgroundColor(it.category?.colorParsed ?: Color.LTGRAY)
                // An Owner role gets logo_exhibitor_radius; any other role, or a missing
                // correspondent or account, gets logo_list_radius.
                logoWrap.radius = binding.root.context.resources.getDimension(when (it.correspondent?.account?.exhibitorRole) {
                    ExhibitorRole.Owner -> R.dimen.logo_exhibitor_radius
                    else -> R.dimen.logo_list_radius
                })
                // With no tag on the image yet, the wrap follows showPlaceholder; a non-null load
                // result later makes it visible anyway.
                if (logoImage.tag == null) {
                    logoWrap.isVisible = showPlaceholder
                }
                logoImage.setImageSource(it.correspondent, showPlaceholder) { result ->
                    if (result != null) {
                        logoWrap.isVisible = true
                    }
                }

                meetingTitle.setHtml(it.correspondent?.title)
                meetingLocation.setHtml(it.correspondent?.location)

                // With a table, its zone and table titles and the organizer line are shown, and a
                // null organizer passes null to setHtml; without one, the meeting's own location
                // is used and the table and organizer views are hidden.
                it.table?.let { table->
                    locationView.setHtml(table.zone?.title)
                    tableView.setHtml(table.table.title)

                    val organizerString = it.meeting.organizer?.let {
                        String.format(createdByOrganizer, it)
                    }
                    organizer.setHtml(organizerString)
                } ?: run {
                    locationView.setHtml(it.meeting.location)
                    tableView.isVisible = false
                    organizer.isVisible = false
                }

                eventDate.text = formatter.formatDateForUi(binding.root.context, item.start)
            }
        }
        // Runs for every item, including ones that are not MeetingDbModel and skipped the block
        // above.
        formatter.format(
            item.start,
            item.end,
            true
        )
    }

    override fun onDetailAction(obj: Any?) {}

    override fun updateColors() {
        super.updateColors()

        binding.apply {
            meetingTitle.setTextColor(ColorManager.textPrimary)
            meetingLocation.setTextColor(ColorManager.textSecondary)

            eventDate.setTextColor(ColorManager.textPrimary)
            eventTime.setTextColor(ColorManager.textPrimary)
            localTime.setTextColor(ColorManager.textPrimary)
            localTime.setTextColor(ColorManager.textPrimary)

            locationView.setTextColor(ColorManager.textPrimary)
            tableView.setTextColor(ColorManager.textPrimary)
            organizer.setTextColor(ColorManager.textPrimary)
        }
    }
}
