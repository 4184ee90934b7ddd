/*
 * Shows one row of the schedule list for either a session or a meeting. bind paints the category
 * color strip and title, picks one of two lazily built date-time formatters by item type to write
 * the start and end times, and toggles the paid icon from the session price. updateColors applies
 * ColorManager.color4 to the title and time texts.
 */
package com.teldelor.demo.schedule.viewholder

import android.graphics.Color
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleSessionItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setHidden

class ScheduleListViewHolder(
    internal val binding: ScheduleSessionItemListBinding,
    onDetail: (position: Int, imageView: List<View>) -> Unit
): FilterableViewHolder<SessionSealed>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }) {
    override val clickableView: View
        get() = binding.sessionCardWrap

    // The meeting and session formatters are configured identically and bound to the same views;
    // bind chooses between them by item type.
    private val formatterMeeting by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId

            timeTitle = binding.eventTime
            timeWrap = binding.eventTimeContainer
            timeLocalWrap = binding.localTimeContainer
            timeLocalTitle = binding.localTime

            alertDateWrapView = binding.dayAlertContainer
            alertDateTitle = binding.dayAlertText

            zoneTextPattern = R.string.zone_pattern_simple
            zoneLocalTextPattern = R.string.zone_pattern_local_time

            useOffset = false
            separator = " | "
        }
    }
    private val formatterSession by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId

            timeTitle = binding.eventTime
            timeWrap = binding.eventTimeContainer
            timeLocalWrap = binding.localTimeContainer
            timeLocalTitle = binding.localTime

            alertDateWrapView = binding.dayAlertContainer
            alertDateTitle = binding.dayAlertText

            zoneTextPattern = R.string.zone_pattern_simple
            zoneLocalTextPattern = R.string.zone_pattern_local_time

            useOffset = false
            separator = " | "
        }
    }

    override fun updateColors() {
        super.updateColors()

        binding.apply {
            sessionTitle.setTextColor(ColorManager.color4)
            eventTime.setTextColor(ColorManager.color4)
            eventTimeIcon.setTextColor(ColorManager.color4)
            localTime.setTextColor(ColorManager.color4)
            localTimeIcon.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: SessionSealed) {
        super.bind(item)

        binding.apply {
            // A null color gives LTGRAY; a string parseColor cannot read throws
            // IllegalArgumentException and also gives LTGRAY, while "#FF0000" gives red.
            val color = when (val colorStr = item.category?.color) {
                null -> Color.LTGRAY
                else -> try {
                    Color.parseColor(colorStr)
                } catch (e: IllegalArgumentException) {
                    Color.LTGRAY
                }
            }
            sessionTypeView.setBackgroundColor(color)

            sessionTitle.setHtml(item.title)
        }
        // The when has no else branch, so it compiles only because these two types cover
        // SessionSealed.
        val formatter = when (item) {
            is MeetingDbModel -> formatterMeeting
            is SessionDbModel -> formatterSession
        }
        formatter.format(
            item.start,
            item.end,
            if (item is SessionDbModel) {
                item.isOnline
            } else {
                true
            }
        )

        // The flag is true when the price is missing or exactly 0.0, which covers every meeting; a
        // session priced 15.0 gives false.
        binding.paidIconWrap.setHidden(((item as? SessionDbModel)?.session?.price ?: 0.0) == 0.0)
    }

    override fun onDetailAction(obj: Any?) {}
}
