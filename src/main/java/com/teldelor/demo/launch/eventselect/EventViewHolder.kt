/*
 * Binds one event row of a RecyclerView list: the parent event's logo, HTML title and date range,
 * plus a switchable block of child event rows. bind fills every view and rebuilds the child rows
 * from scratch. handlePayloads only toggles the expanded state and leaves the child rows as they
 * are. Clicks on the parent row and on the switcher are reported as adapter positions through
 * onItemSelect and onExpand. Child rows report their own Event through onEventSelect. Children
 * whose end date has passed get a dot image and a past-event label after their date.
 */
package com.teldelor.demo.launch.eventselect

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SelectEventItemBinding
import com.teldelor.demo.databinding.SelectSecondaryEventItemBinding
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.EventContainer
import com.teldelor.demo.tools.extension.colorize
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.intervalDateFormattedText
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.widget.VerticalImageSpan

import java.time.LocalDate

class EventViewHolder(
    private val bind: SelectEventItemBinding,
    private val onExpand: (position: Int) -> Unit,
    private val onItemSelect: (position: Int) -> Unit,
    private val onEventSelect: (event: Event) -> Unit
) : RecyclerView.ViewHolder(bind.root) {

    /**
     * Edge length in pixels of the dot drawable; it is used as both width and height of its bounds
     * before the dot goes into a span.
     */
    private val iconDotSize = 4.dpToPx

    private val leftPartColor by lazy { Color.parseColor("#617385") }
    private val rightPartColor by lazy { Color.parseColor("#1F2840") }
    /**
     * Tints the dot with the same color as the child date range, so the dot matches the text
     * before it.
     */
    private val colorFilter by lazy { PorterDuffColorFilter(leftPartColor, PorterDuff.Mode.SRC_ATOP) }

    /**
     * A logo URL is this prefix followed by an event id, for the parent and for each child row.
     */
    private val logoPrefix = AppDelegate.instance.commonSettings.apiUrl + "/app/image/?model=favicon&size=512x512&id="

    /**
     * Listeners are set once because holders are recycled. They read absoluteAdapterPosition at
     * click time and drop the click when it is -1, for example while the item is being removed.
     */
    init {
        bind.communityContainer.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != -1 }?.let { onItemSelect(it) }
        }
        bind.llEventSwitcher.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != -1 }?.let { onExpand(it) }
        }
    }

    /**
     * Inflates one child binding per event and attaches it straight to llChildrenContainer. A null
     * list adds nothing. The container must already be cleared, which bind does before calling
     * this.
     */
    private fun createChildrenList(list: List<Event>?) {
        val inflater = LayoutInflater.from(itemView.context)
        list?.forEach { event ->
            val childBind = SelectSecondaryEventItemBinding.inflate(inflater, bind.llChildrenContainer, true)
            initChildData(childBind, event)
        }
    }

    private fun initChildData(bind: SelectSecondaryEventItemBinding, event: Event) {

        bind.root.setOnSingleClickListener {
            onEventSelect(event)
        }

        bind.title.setHtml(event.title)

        val logo = logoPrefix + event.id
        GlideApp.with(itemView.context).run {
            clear(bind.ivEventLogo)
            load(logo).into(bind.ivEventLogo)
        }

        bind.title.isGone = TextUtils.isEmpty(event.title)
        val startDate = event.start?.toLocalDate()
        val endDate = event.end?.toLocalDate()
        // Date text is built only when both start and end are present; otherwise it is null, and
        // the view is then hidden.
        bind.date.text = if (startDate == null || endDate == null) null else {
            var best: CharSequence = (startDate to endDate).intervalDateFormattedText().colorize(leftPartColor)
            val currentDate = LocalDate.now()
            // Finished events get a dot and a "past event" label
            if (endDate < currentDate) {
                // For an ended event the text becomes range, space, space carrying the dot image,
                // space, then the past-event label. If the drawable is not found, only one space
                // comes before the label.
                best = SpannableStringBuilder(best).apply {
                    append(" ")
                    ContextCompat.getDrawable(bind.root.context, R.drawable.ic_dot)?.mutate()?.let {
                        it.setBounds(0, 0, iconDotSize, iconDotSize)
                        it.colorFilter = colorFilter
                        append(" ")
                        // lastIndex is the space appended just before this line, so the image span
                        // replaces exactly that one character.
                        setSpan(VerticalImageSpan(it), lastIndex, lastIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(" ")
                    }
                    append(bind.root.context.getString(R.string.past_event).colorize(rightPartColor))
                }
            }
            best
        }
        bind.date.isVisible = !bind.date.text.isNullOrEmpty()
    }

    /**
     * The switcher text, the chevron icon and the container visibility all follow the same flag,
     * so they cannot disagree.
     */
    private fun setChildrenBlockExpanded(isExpanded: Boolean) {

        bind.tvEventSwitcher.text = itemView.context.getString(
            if (isExpanded) {
                R.string.hide_events
            } else {
                R.string.view_events
            }
        )
        bind.tvIconSwitcher.setText(
            if (isExpanded) {
                R.string.icon_chevron_up
            } else {
                R.string.icon_chevron_down
            }
        )
        bind.llChildrenContainer.isVisible = isExpanded
    }

    /**
     * Full rebind used for a new or recycled holder. Child rows are recreated each time and start
     * collapsed or expanded according to item.isExpanded.
     */
    fun bind(item: EventContainer) {
        val event = item.event
        val logo = logoPrefix + item.event.id
        // Clearing first cancels any load still pending for the event this recycled view showed
        // before, so an old logo cannot arrive later.
        GlideApp.with(itemView.context).run {
            clear(bind.logoImage)
            load(logo).into(bind.logoImage)
        }
        bind.title.setHtml(event.title)
        bind.title.isGone = TextUtils.isEmpty(event.title)

        val startDate = event.start?.toLocalDate()
        val endDate = event.end?.toLocalDate()
        bind.date.text = if (startDate == null || endDate == null) null else (startDate to endDate).intervalDateFormattedText()
        bind.date.isVisible = !bind.date.text.isNullOrEmpty()

        val children = item.children
        val hasChildren = !children.isNullOrEmpty()

        bind.llChildrenContainer.isVisible = hasChildren
        bind.divider.isVisible = hasChildren
        bind.llEventSwitcher.isVisible = hasChildren
        bind.tvEventCount.isVisible = hasChildren

        // A recycled holder still holds the child rows of its previous item, so they are removed
        // before new ones are added.
        bind.llChildrenContainer.removeAllViews()
        if (hasChildren) {
            // The count label is the child count with a plus sign, e.g. three children give "+3".
            bind.tvEventCount.text = "+${children?.size}"
            createChildrenList(children)
        }
        // An item without children is always shown collapsed, even when its isExpanded is true.
        setChildrenBlockExpanded(hasChildren && item.isExpanded)
    }

    /**
     * Boolean payloads come from the adapter's diff callback as the new expanded state. Other
     * payload types are ignored. When several Booleans are queued they are applied in order, so
     * the last one decides.
     */
    fun handlePayloads(payloads: MutableList<Any>) {
        payloads.forEach {
            (it as? Boolean)?.let {
                setChildrenBlockExpanded(it)
            }
        }
    }
}
