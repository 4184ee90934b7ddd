/*
 * Keeps the day list in an AsyncDiffUtil and reads its current list for the count, binding and
 * clicks. updateItems passes a new list to the differ. A tap travels from the ViewHolder as an
 * adapter position. The adapter looks that position up in the current list and hands the day, not
 * the position, to onDaySelect.
 */
package com.teldelor.demo.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.FragmentEventsDayItemBinding
import com.teldelor.demo.models.livedata.SelectContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The strip of session days: each day shows its number and short weekday, the selected one in the
 * accent colour. A tap reports the day; onListChanged runs once a new list is current.
 */
class SessionDaysAdapter(
    list: List<SelectContainer<ZonedDateTime>>?,
    private val onDaySelect: (ZonedDateTime?) -> Unit,
    onListChanged: () -> Unit
) : RecyclerView.Adapter<SessionDaysAdapter.ViewHolder>() {

    companion object {
        /**
         * "d" prints the day of month without padding, so the 5th shows as 5.
         */
        private val dayNumberFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d")
        /**
         * Gives the short weekday and short month in the default locale, for example "Tue, Mar".
         */
        private val dayTitleFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM")
    }

    private val items = AsyncDiffUtil(this, list, object : DiffUtil.ItemCallback<SelectContainer<ZonedDateTime>>() {
        // Rows match by date alone. A row whose date stays but whose selection changes is
        // therefore rebound in place rather than removed and inserted.
        override fun areItemsTheSame(
            oldItem: SelectContainer<ZonedDateTime>,
            newItem: SelectContainer<ZonedDateTime>
        ) = oldItem.item == newItem.item

        // Contents compare the whole container, selection flag included.
        override fun areContentsTheSame(
            oldItem: SelectContainer<ZonedDateTime>,
            newItem: SelectContainer<ZonedDateTime>
        ) = oldItem == newItem
    }, onListChanged)

    fun updateItems(list: List<SelectContainer<ZonedDateTime>>) {
        items.update(list)
    }

    /**
     * The count comes from the differ's current list, which until a diff finishes is still the
     * previous one.
     */
    override fun getItemCount() = items.current.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentEventsDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // getOrNull ignores a position that no longer exists in the current list.
        return ViewHolder(binding) { position ->
            items.current.getOrNull(position)?.let { onDaySelect(it.item) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    class ViewHolder(
        private val binding: FragmentEventsDayItemBinding,
        onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.dayCard.setOnSingleClickListener {
                // NO_POSITION, which a holder reports when it is not bound to a current position,
                // is skipped, so no click is reported.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onSelect)
            }
        }

        fun bind(day: SelectContainer<ZonedDateTime>) {
            binding.dayNumber.text = day.item.format(dayNumberFormatter)
            binding.dayTitle.text = day.item.format(dayTitleFormatter)
            // A selected day has color6 text on a color1 card. Any other day has color4 text on a
            // color6 card, so color6 switches between text and background.
            val textColor = if (day.selected) ColorManager.color6 else ColorManager.color4
            binding.dayNumber.setTextColor(textColor)
            binding.dayTitle.setTextColor(textColor)
            binding.dayCard.setCardBackgroundColor(if (day.selected) ColorManager.color1 else ColorManager.color6)
        }
    }
}
