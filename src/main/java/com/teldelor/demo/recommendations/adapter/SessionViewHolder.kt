/*
 * Binds a session from the recommendations list into a short row with a title and up to three
 * icon-and-text info lines for location, time and date. `bind` acts only when the sealed item is a
 * `SessionDbModel`. For any other subtype the views keep whatever they last showed. All three info
 * lines are hidden first. Location, time and date are then placed in that order, each taking the
 * next free line from a queue that starts at `infoLine2`, so missing values leave the empty slots
 * at `infoLine0`'s end. `updateColors` sets the text color separately from binding.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import android.widget.TextView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionItemListShortBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.visible
import java.time.ZoneId
import java.util.LinkedList

class SessionViewHolder(
    private val binding: SessionItemListShortBinding,
    onDetail: (
        position: Int,
        sharedElements: List<View?>,
    ) -> Unit,
) : FilterableViewHolder<SessionSealed>(
    binding.root,
    { position, views -> onDetail(position, views.orEmpty()) },
) {
    override val clickableView: View = binding.wrapper

    private val zoneId = AppDelegate.instance.eventZoneId

    var zoneIdLocal: ZoneId = ZoneId.systemDefault()

    // Built on first use with a setup block that assigns the app's event zone as its `zoneId`.
    private val formatter by lazy {
        SessionDateTimeFormatter { zoneId = AppDelegate.instance.eventZoneId }
    }

    override fun updateColors() {
        super.updateColors()
        ColorManager.let {
            binding.sessionTitle.setTextColor(it.color4)
            binding.iconInfoLine0.setTextColor(it.color4)
            binding.titleInfoLine0.setTextColor(it.color4)
            binding.iconInfoLine1.setTextColor(it.color4)
            binding.titleInfoLine1.setTextColor(it.color4)
            binding.iconInfoLine2.setTextColor(it.color4)
            binding.titleInfoLine2.setTextColor(it.color4)
        }
    }

    override fun bind(item: SessionSealed) {
        if (item is SessionDbModel) {
            binding.sessionTitle.setHtml(item.session.title)

            val dateStr = formatter.formatDate(
                binding.root.context,
                item.session.start,
                item.session.end,
            )

            val timeStr = formatter.formatTime(
                binding.root.context,
                item.session.start,
                item.session.end,
            )

            // The online label appears only when `isOnline` is set, and a null location is
            // dropped. An online session at "Hall A" gives the online label, a slash, then "Hall
            // A". A session with neither gives an empty string, which skips the location line.
            val locationStr = listOfNotNull(
                binding.root.context
                    .getString(R.string.place_online)
                    .takeIf { item.session.isOnline },
                item.location
            ).joinToString("/")

            // Info lines are filled from the bottom up
            val lineQueue = LinkedList(
                listOf(
                    binding.infoLine2,
                    binding.infoLine1,
                    binding.infoLine0,
                )
            )

            // Rows are reused, so lines shown for a previous item must be hidden first. Hiding
            // them with invisible keeps their layout space.
            with(binding) {
                infoLine0.invisible()
                infoLine1.invisible()
                infoLine2.invisible()
            }

            if (locationStr.isNotEmpty()) {
                // There are at most three values for three queued lines, so each `poll` here finds
                // a line.
                lineQueue.poll()?.also {
                    (it.getChildAt(0) as? TextView)
                        ?.setText(R.string.icon_pin)
                    (it.getChildAt(1) as? TextView)
                        ?.setHtml(locationStr)
                    it.visible()
                }
            }

            if (!timeStr.isNullOrEmpty()) {
                lineQueue.poll()?.also {
                    (it.getChildAt(0) as? TextView)
                        ?.setText(R.string.icon_time)
                    (it.getChildAt(1) as? TextView)
                        ?.setHtml(timeStr)
                    it.visible()
                }
            }

            // Date is placed last, so when all three values exist it goes to `infoLine0` and the
            // location goes to `infoLine2`.
            if (!dateStr.isNullOrEmpty()) {
                lineQueue.poll()?.also {
                    (it.getChildAt(0) as? TextView)
                        ?.setText(R.string.icon_meeting)
                    (it.getChildAt(1) as? TextView)
                        ?.setHtml(dateStr)
                    it.visible()
                }
            }
        }
    }

    // Does nothing for session rows.
    override fun onDetailAction(item: Any?) {  }
}
