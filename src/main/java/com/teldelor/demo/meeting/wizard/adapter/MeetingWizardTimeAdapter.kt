/*
 * A RecyclerView adapter that shows one row per TimeContainerWizard, with a fixed number of time
 * cards inflated once into each row. Lists passed to updateItems are diffed by AsyncDiffUtil with
 * itemCallback, which matches rows by hour. When event times are unchanged it emits a Payload
 * holding only the changed per-card values, so the holder patches cards instead of rebinding them.
 * A full bind builds a Payload from the whole item and sends it through the same updatePayload
 * step, so both paths render cards the same way. A tap on a card maps the row position and card
 * index back into items.current and reports the matching ZonedDateTime through
 * onItemSelectListener.
 */
package com.teldelor.demo.meeting.wizard.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBinding
import com.teldelor.demo.databinding.MeetingRequestTimeRowItemBinding
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * itemsCount is fixed at construction, so every row gets exactly this many cards whatever the
 * lengths of the per-slot lists in each item; shorter lists are padded by the getOrNull fallbacks
 * in updatePayload.
 */
internal class MeetingWizardTimeAdapter(
    private val itemsCount: Int,
    val onItemSelectListener: (ZonedDateTime) -> Unit
) : RecyclerView.Adapter<MeetingWizardTimeAdapter.ViewHolder>() {
    companion object {
        private val TAG = MeetingWizardTimeAdapter::class.java.simpleName

        private val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
    }

    private val pressedBgColor = Color.parseColor("#f5f5f6")
    private val disabledBgColor = Color.parseColor("#f8f8f9")
    private val regularBgColor = Color.WHITE
    private val regularStrokeColor = Color.parseColor("#e5e5ea")
    private val pressedTextColor = Color.parseColor("#232323")
    private val selectedTextColor = Color.WHITE
    /**
     * This getter and the ColorManager-backed ones below are evaluated on each access, so colour
     * state lists built later use the values ColorManager returns at that moment; disabled text
     * keeps the regular text colour but replaces its alpha with 136.
     */
    private val disabledTextColor: Int
        get() = ColorUtils.setAlphaComponent(regularTextColor, 136)
    private val regularTextColor: Int
        get() = ColorManager.textSecondary

    private val selectedBgColor: Int
        get() = ColorManager.brand1

    private val timeFormatter: DateTimeFormatter
    private val dateFormatter: DateTimeFormatter

    init {
        // Formatters are shared through the app-wide formatter cache
        timeFormatter = AppDelegate.instance.formatterMap.let { formatterMap ->
            (formatterMap[TAG + ".time"]
                ?: DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())
                    .also { formatterMap[TAG + ".time"] = it })
        }
        // The cache keys are TAG plus a suffix, so every instance of this adapter reuses one
        // formatter per pattern; the default locale is fixed into the formatter when it is first
        // created and stored.
        dateFormatter = AppDelegate.instance.formatterMap.let { formatterMap ->
            (formatterMap[TAG + ".date"]
                ?: DateTimeFormatter.ofPattern("dd MMM").withLocale(Locale.getDefault())
                    .also { formatterMap[TAG + ".date"] = it })
        }
    }

    /**
     * Gets its formatters and colour suppliers from the adapter as constructor arguments; onSelect
     * receives the row's adapter position and the tapped card's index.
     */
    class ViewHolder(
        val binding: MeetingRequestTimeRowItemBinding,
        itemsCount: Int,
        private val timeFormatter: DateTimeFormatter,
        private val dateFormatter: DateTimeFormatter,
        private val backgroundColors: () -> ColorStateList,
        private val textColors: () -> ColorStateList,
        private val strokeColors: () -> ColorStateList,
        onSelect: (Int, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Card bindings in inflation order, so index i here lines up with index i of every
         * per-slot list in TimeContainerWizard and Payload.
         */
        private var childItemsBindingList: List<MeetingRequestTimeCardItemBinding> = emptyList()

        init {
            val context = binding.root.context
            val layoutInflater = LayoutInflater.from(context)
            val childItemsBindingList = mutableListOf<MeetingRequestTimeCardItemBinding>()

            // The factory is called once per card index; each card is inflated against the
            // container without attaching and its root is handed back to flowHelper.
            binding.timeBlock.let {
                it.flowHelper.inflateItems(it.container, itemsCount) { _, index ->
                    layoutInflater.let { inflater ->
                        MeetingRequestTimeCardItemBinding.inflate(
                            inflater,
                            binding.timeBlock.container,
                            false
                        )
                    }.also { item ->
                        childItemsBindingList.add(item)
                        item.timeCardWrap.setOnSingleClickListener {
                            // The position is read at click time rather than when the card is
                            // created, because the holder is reused across positions; while it is
                            // NO_POSITION (removed or pending layout) the tap is dropped.
                            val position = absoluteAdapterPosition
                            if (position != RecyclerView.NO_POSITION) {
                                onSelect.invoke(
                                    position,
                                    index
                                )
                            }
                        }
                    }.root
                }
            }

            // The list is assigned only after every card exists, so updatePayload never sees a
            // partly built list.
            this.childItemsBindingList = childItemsBindingList
        }

        /**
         * Each supplier is called per card, so each card gets a freshly built ColorStateList; one
         * text list is built per card and shared by its five text views.
         */
        private fun updateColors() {
            childItemsBindingList.forEach { b ->
                b.timeCardWrap.setCardBackgroundColor(backgroundColors.invoke())
                b.timeCardWrap.setStrokeColor(strokeColors.invoke())
                textColors.invoke().also { cs ->
                    b.timeEvent.setTextColor(cs)
                    b.timeEventLabel.setTextColor(cs)
                    b.dateLocal.setTextColor(cs)
                    b.timeLocal.setTextColor(cs)
                    b.timeLocalLabel.setTextColor(cs)
                }
            }
        }

        /**
         * Each section runs only when its field is non-null, so a diff payload touches only what
         * changed. A missing entry in a shorter list becomes false for activated and enabled and
         * hides the card for visibility: visibleIndexes [true, false] with 3 cards leaves card 0
         * visible and cards 1 and 2 GONE.
         */
        private fun updatePayload(payload: Payload) {
            payload.selectedIndexes?.also { items ->
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        b.timeCardWrap.isActivated = items.getOrNull(i) ?: false
                    }
            }

            payload.enabledIndexes?.also { items ->
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        b.timeCardWrap.isEnabled = items.getOrNull(i) ?: false
                    }
            }

            payload.visibleIndexes?.also { items ->
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        b.timeCardWrap.visibility =
                            if (items.getOrNull(i) == true) View.VISIBLE else View.GONE
                    }
            }

            // Traced per card: online with equals[i] false passes false to both setHidden calls.
            // Online with equals[i] true, or offline with any value, passes true to both.
            payload.equalTimes?.also { p ->
                val (isOnline, equals) = p
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        val isEqual = equals.getOrNull(i) ?: false
                        b.timeEventLabel.setHidden(isEqual || !isOnline)
                        b.timeLocalContainer.setHidden(!(!isEqual && isOnline))
                    }
            }

            // A missing entry passes false, the same as a date that is not equal.
            payload.equalDates?.also { items ->
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        b.dateLocal.setHidden(items.getOrNull(i) ?: false)
                    }
            }

            // A missing local time sets the text to null instead of leaving the old text in place.
            payload.localTimes?.also { items ->
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        b.timeLocal.text = items.getOrNull(i)?.let {
                            timeFormatter.format(it)
                        }
                    }
            }

            payload.localDates?.also { items ->
                childItemsBindingList
                    .forEachIndexed { i: Int, b: MeetingRequestTimeCardItemBinding ->
                        b.dateLocal.text = items.getOrNull(i)?.let {
                            dateFormatter.format(it)
                        }
                    }
            }

            // Colours are rebuilt only when flagged; bind always sets the flag, while diff
            // payloads set it only when colorTime changed.
            if (payload.color) {
                updateColors()
            }
        }

        /**
         * The column label and event times are written only here, because Payload has no field for
         * them; getChangePayload forces a full bind whenever eventTimes differ.
         */
        fun bind(item: TimeContainerWizard) {
            binding.columnTimeLabel.text = timeFormatter.format(item.time)

            childItemsBindingList.forEachIndexed { i, b ->
                b.timeEvent.text = item.eventTimes
                    .getOrNull(i)?.let { timeFormatter.format(it) }
            }

            updatePayload(
                Payload(
                    selectedIndexes = item.selectedSlots,
                    enabledIndexes = item.enabledSlots,
                    visibleIndexes = item.visibleSlots,
                    equalTimes = item.isOnline to item.equalTimes,
                    equalDates = item.equalDates,
                    localDates = item.localDates,
                    localTimes = item.localTimes,
                    color = true
                )
            )
        }

        /**
         * Several payloads can arrive together for one bind; they are applied in list order, so a
         * later one overwrites fields an earlier one set, and objects that are not Payload are
         * ignored.
         */
        fun updatePayloads(payloads: List<Any>) {
            payloads.forEach {
                if (it is Payload) {
                    updatePayload(it)
                }
            }
        }
    }

    private val itemCallback = object : DiffUtil.ItemCallback<TimeContainerWizard>() {
        override fun areItemsTheSame(
            oldItem: TimeContainerWizard, newItem: TimeContainerWizard
        ): Boolean {
            // Rows are identified by hour alone, so two items in the same hour are treated as the
            // same row and a change within that hour becomes an update rather than a remove plus
            // insert.
            return oldItem.time.hour == newItem.time.hour
        }

        override fun areContentsTheSame(
            oldItem: TimeContainerWizard, newItem: TimeContainerWizard
        ): Boolean {
            return oldItem.times == newItem.times
                    && oldItem.localTimes == newItem.localTimes
                    && oldItem.isOnline == newItem.isOnline
                    && oldItem.selectedSlots == newItem.selectedSlots
                    && oldItem.enabledSlots == newItem.enabledSlots
                    && oldItem.visibleSlots == newItem.visibleSlots
                    && oldItem.colorTime == newItem.colorTime
                    && oldItem.equalTimes == newItem.equalTimes
                    && oldItem.equalDates == newItem.equalDates
                    && oldItem.eventTimes == newItem.eventTimes
                    && oldItem.localDates == newItem.localDates
        }

        // Returning null makes RecyclerView call the two-argument onBindViewHolder. Otherwise each
        // field carries the new value only when it differs from the old one: if only selectedSlots
        // changed, the payload has selectedIndexes set, all other fields null and color false.
        override fun getChangePayload(oldItem: TimeContainerWizard, newItem: TimeContainerWizard) =
            if (oldItem.eventTimes != newItem.eventTimes) null else Payload(
                selectedIndexes = newItem.selectedSlots
                    .takeIf { x -> x != oldItem.selectedSlots },
                enabledIndexes = newItem.enabledSlots
                    .takeIf { x -> x != oldItem.enabledSlots },
                visibleIndexes = newItem.visibleSlots
                    .takeIf { x -> x != oldItem.visibleSlots },
                equalTimes = if (oldItem.equalTimes != newItem.equalTimes
                    || oldItem.isOnline != newItem.isOnline
                ) {
                    // isOnline and equalTimes are sent together because label visibility depends
                    // on both, so a change in either resends the pair.
                    newItem.isOnline to newItem.equalTimes
                } else {
                    null
                },
                equalDates = newItem.equalDates
                    .takeIf { x -> x != oldItem.equalDates },
                localDates = newItem.localDates
                    .takeIf { x -> x != oldItem.localDates },
                localTimes = newItem.localTimes
                    .takeIf { x -> x != oldItem.localTimes },
                color = oldItem.colorTime != newItem.colorTime
            )
    }

    /**
     * A null field means that part is unchanged and is skipped by updatePayload; color is a flag
     * rather than a value because colours come from the suppliers.
     */
    private data class Payload(
        val selectedIndexes: List<Boolean>?,
        val enabledIndexes: List<Boolean>?,
        val visibleIndexes: List<Boolean>?,
        val equalTimes: Pair<Boolean, List<Boolean>>?,
        val equalDates: List<Boolean>?,
        val localDates: List<LocalDate>?,
        val localTimes: List<LocalTime>?,
        val color: Boolean
    )

    /**
     * items.current is the list used for positions, item count and tap lookups.
     */
    private val items = AsyncDiffUtil(this, null, itemCallback)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        /**
         * The onSelect lambda reads items.current when the tap happens, and times.getOrNull
         * ignores taps on cards whose index is past the end of that row's times.
         */
        return ViewHolder(
            binding = MeetingRequestTimeRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemsCount = itemsCount,
            timeFormatter = timeFormatter,
            dateFormatter = dateFormatter,
            backgroundColors = {
                ColorStatesHelper.Pressed(
                    pressedBgColor, selectedBgColor, disabledBgColor, regularBgColor
                ).colorStateList
            },
            textColors = {
                ColorStatesHelper.Pressed(
                    pressedTextColor, selectedTextColor, disabledTextColor, regularTextColor
                ).colorStateList
            },
            strokeColors = {
                ColorStatesHelper.Pressed(
                    pressedBgColor, selectedBgColor, regularStrokeColor, regularStrokeColor
                ).colorStateList
            },
            onSelect = { itemIndex, blockIndex ->
                items.current[itemIndex].times.getOrNull(blockIndex)?.also { time ->
                    onItemSelectListener(time)
                }
            }
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (position != RecyclerView.NO_POSITION) {
            // With no payloads the call falls through to a full bind; otherwise only the payload
            // fields are applied to the existing cards.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.updatePayloads(payloads)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        items.current[position].also {
            holder.bind(it)
        }
    }

    /**
     * The count follows the current list, which AsyncDiffUtil replaces when an update is applied.
     */
    override fun getItemCount(): Int = items.current.size

    fun updateItems(list: List<TimeContainerWizard>?) {
        // A null list is treated as empty, which clears every row.
        items.update(list ?: emptyList())
    }
}
