/*
 * Renders one meeting-rating row: the title, a "with" line of host and guest names, a date and
 * time range, and an icon that shows whether the meeting is already rated. bind fills the texts
 * and then routes a Payload built from the item through handlePayload, so a full bind and a
 * partial payload update set the icon the same way. Taps on the icon report the adapter position
 * to onRating, while detail taps go through the base class with their views passed on as a
 * non-null list. Date and time formatters are shared across holders through the app-wide formatter
 * map.
 */
package com.teldelor.demo.meeting.ratings

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRatingsItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class MeetingRatingsViewHolder(private val binding: MeetingRatingsItemListBinding,
                               private val onRating: (Int) -> Unit,
                               onDetail: (Int, List<View>) -> Unit
) : FilterableViewHolder<MeetingRatingsDetail>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }) {
    private val timeFormatter: DateTimeFormatter
    private val dateFormatter: DateTimeFormatter
    private val cardWrap: View
    private val withString by lazy { binding.root.context.getString(R.string.with) }
    private val whiteColor by lazy { ContextCompat.getColor(binding.root.context, R.color.white) }

    class Payload : FilterableViewHolder.Payload {
        val ratings: Boolean
        constructor(ratings: Boolean, favorite: Boolean?, inProgress: Boolean?, colors: Boolean) : super(favorite, inProgress, colors) {
            this.ratings = ratings
        }

        // Rated when the current user has a rating or any rating carries notes
        constructor(item: MeetingRatingsDetail) : this(item.ratings?.any { it.account == AppDelegate.instance.userId || !it.notes.isNullOrEmpty() } ?: false, null, null, true)
    }

    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        // Other payload types are left to the base handler; a rated row shows the edit icon on
        // white, and an unrated row inverts the colors with a half-star icon.
        if (payload is MeetingRatingsViewHolder.Payload) {
            if (payload.ratings) {
                binding.iconsWrap.setCardBackgroundColor(whiteColor)
                binding.iconView.setText(R.string.icon_edit)
                binding.iconView.setTextColor(ColorManager.color1)
            } else {
                binding.iconsWrap.setCardBackgroundColor(ColorManager.color1)
                binding.iconView.setText(R.string.icon_star_half)
                binding.iconView.setTextColor(whiteColor)
            }
        }
    }
    // Returns the card wrapper assigned in init; the rating icon has its own listener below.
    override val clickableView: View get() = cardWrap

    override fun onItemViewReady() {
        super.onItemViewReady()

        binding.iconsWrap.setOnSingleClickListener {
            // absoluteAdapterPosition is NO_POSITION when the holder is not tied to an adapter
            // row, so such taps are dropped instead of passing an invalid index.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                onRating(position)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.meetingTitle.setTextColor(ColorManager.color4)
        binding.meetingContacts.setTextColor(ColorManager.color4)
        binding.meetingTime.setTextColor(ColorManager.color4)
    }

    init {
        val formatterMap = AppDelegate.instance.formatterMap
        // getOrPut builds each formatter only once under its key and reuses it for every later
        // holder, so the event zone is the one in effect when the entry is first created.
        timeFormatter = formatterMap.getOrPut("$TAG.time") {
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(AppDelegate.instance.eventZoneId)
        }
        dateFormatter = formatterMap.getOrPut("$TAG.date") {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(AppDelegate.instance.eventZoneId)
        }
        cardWrap = binding.meetingCardWrap
    }

    override fun onDetailAction(data: Any?) = Unit

    override fun bind(item: MeetingRatingsDetail) {
        binding.meetingTitle.setHtml(item.meeting.subject)
        val contacts = mutableListOf<String>()
        // Hosts come before guests, and null or empty titles are skipped; hosts "A" and guests
        // [null, "B"] give "A, B". With no names, the line is only the "with" prefix followed by
        // an empty bold part.
        item.hosts?.mapNotNull { it.title?.takeIf { title -> title.isNotEmpty() } }?.let { contacts.addAll(it) }
        item.guests?.mapNotNull { it.title?.takeIf { title -> title.isNotEmpty() } }?.let { contacts.addAll(it) }
        binding.meetingContacts.text = TextUtils.concat(
            SpannableString(withString),
            contacts.joinToString(", ").bold()
        )

        // A missing start or end falls back to the current time in the event zone, giving text
        // shaped as "date, start - end".
        val start = item.meeting.start ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId)
        binding.meetingTime.text = "${dateFormatter.format(start)}, ${timeFormatter.format(start)} - ${timeFormatter.format(item.meeting.end ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId))}"

        handlePayload(Payload(item))
    }

    companion object {
        /**
         * Used as the prefix of the formatter cache keys.
         */
        private val TAG: String = MeetingRatingsViewHolder::class.java.simpleName
    }
}
