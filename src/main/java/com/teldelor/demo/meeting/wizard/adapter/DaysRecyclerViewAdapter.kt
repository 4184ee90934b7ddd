/*
 * Shows a list of DayContainer entries as selectable cards, each with a day-of-month number and a
 * short month name. Lists pass through AsyncDiffUtil, and the adapter reads items.current for the
 * item count, for binding and for clicks. Two entries are the same item when their dates match,
 * and they changed when their selected flags differ. A change carries only the new selected
 * Boolean as its payload, so the holder toggles the card's activated state without resetting the
 * text. Card and label colors come from activated-state color lists set once per holder, and a
 * click turns the holder's position into a date passed to action.
 */
package com.teldelor.demo.meeting.wizard.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRequestDayCardItemBinding
import com.teldelor.demo.meeting.wizard.container.DayContainer
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DaysRecyclerViewAdapter(
    list: List<DayContainer>,
    private val action: (LocalDate) -> Unit,
    @ColorInt private val brand1Color: Int = Color.BLUE,
    @ColorInt private val secondaryTextColor: Int = Color.LTGRAY,
    @ColorInt private val onBrand1Color: Int = Color.WHITE,
    callback: () -> Unit = {}
) : RecyclerView.Adapter<DaysRecyclerViewAdapter.ViewHolder>() {

    companion object {
        private val TAG = DaysRecyclerViewAdapter::class.java.simpleName
    }

    // The formatters are kept in the app-wide formatterMap under keys built from TAG, so every
    // instance of this adapter reuses one "d" formatter and one "MMM" formatter.
    private val dayFormatter = AppDelegate.instance.formatterMap.getOrPut("$TAG.day") {
        DateTimeFormatter.ofPattern("d")
            .withLocale(Locale.getDefault())
            .withZone(AppDelegate.instance.eventZoneId)
    }

    private val monthFormatter = AppDelegate.instance.formatterMap.getOrPut("$TAG.month") {
        DateTimeFormatter.ofPattern("MMM")
            .withLocale(Locale.getDefault())
            .withZone(AppDelegate.instance.eventZoneId)
    }

    private val itemCallback = object : DiffUtil.ItemCallback<DayContainer>() {
        override fun areItemsTheSame(oldItem: DayContainer, newItem: DayContainer): Boolean =
            oldItem.date == newItem.date

        // Only asked once the dates already match, so a change means the selection flipped. For
        // example, the same date going from selected false to true leads to getChangePayload
        // returning true.
        override fun areContentsTheSame(oldItem: DayContainer, newItem: DayContainer): Boolean =
            oldItem.selected == newItem.selected

        // The selection state alone is passed as the change payload
        override fun getChangePayload(oldItem: DayContainer, newItem: DayContainer): Any = newItem.selected
    }

    private val items = AsyncDiffUtil(this, list, itemCallback, callback)

    class ViewHolder(
        private val binding: MeetingRequestDayCardItemBinding,
        private val dayFormatter: DateTimeFormatter,
        private val monthFormatter: DateTimeFormatter,
        @ColorInt brand1Color: Int,
        @ColorInt secondaryTextColor: Int,
        @ColorInt onBrand1Color: Int,
        onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // The color state lists pick colors from the activated state, so bind and bindPayloads
        // only need to set isActivated to restyle the card and both labels.
        init {
            binding.dayWrapCard.setCardBackgroundColor(
                ColorStatesHelper.Activated(brand1Color, -1, -1).colorStateList
            )
            binding.dayWrapCard.setStrokeColor(
                ColorStatesHelper.Activated(
                    brand1Color,
                    -1,
                    ContextCompat.getColor(binding.root.context, R.color.border_grey_dark)
                ).colorStateList
            )
            val textColors = ColorStatesHelper.Activated(onBrand1Color, Color.LTGRAY, secondaryTextColor).colorStateList
            binding.dateLabel.setTextColor(textColors)
            binding.monthLabel.setTextColor(textColors)
            // absoluteAdapterPosition is NO_POSITION while the holder is not tied to a live
            // position, such as during removal; clicks in that state are dropped.
            itemView.setOnSingleClickListener {
                absoluteAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.let {
                    onSelect(it)
                }
            }
        }

        fun bind(item: DayContainer) {
            binding.dateLabel.text = dayFormatter.format(item.date)
            binding.monthLabel.text = monthFormatter.format(item.date)
            binding.dayWrapCard.isActivated = item.selected
        }

        // Several payloads can pile up before one rebind. They are applied in order, so the last
        // Boolean decides the state, and any payload that is not a Boolean is ignored.
        fun bindPayloads(payloads: List<Any>) {
            payloads.forEach { payload ->
                (payload as? Boolean)?.let {
                    binding.dayWrapCard.isActivated = it
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MeetingRequestDayCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            dayFormatter,
            monthFormatter,
            brand1Color,
            secondaryTextColor,
            onBrand1Color
        ) {
            // The date is looked up at click time in the current list, so it matches the list that
            // the position refers to now rather than when the holder was created.
            action(items.current[it].date)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position != RecyclerView.NO_POSITION) {
            // An empty payload list asks for a full bind, covering new items and changes sent
            // without a payload.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.bindPayloads(payloads)
            }
        }
    }

    override fun getItemCount() = items.current.size

    fun updateItems(list: List<DayContainer>?) {
        // A null list is treated as empty, so the diff removes every card.
        items.update(list.orEmpty())
    }
}
