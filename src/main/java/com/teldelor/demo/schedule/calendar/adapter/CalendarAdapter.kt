/*
 * Shows a list of calendars in a RecyclerView and reports which calendar was tapped. AsyncDiffUtil
 * holds the current list. updateList passes a new list to it, and it diffs that list against the
 * current one using diffCallback. For rows whose id matches but whose name or colorTime changed,
 * the callback builds a Payload. The payload overload of onBindViewHolder then hands it to the
 * holder, which updates only the changed parts. A full bind goes through the same payload handler
 * with every field marked for update. Clicks turn a holder position into a model taken from
 * diffUtil.current.
 */
package com.teldelor.demo.schedule.calendar.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ItemCalendarBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class CalendarAdapter(list: List<CalendarModel>, private val listener: (CalendarModel) -> Unit) :
    RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    /**
     * Identity is the id alone, and contents compare only calendarName and colorTime. A change to
     * any other field does not rebind the row.
     */
    val diffCallback = object : DiffUtil.ItemCallback<CalendarModel>() {
        override fun areItemsTheSame(
            oldItem: CalendarModel,
            newItem: CalendarModel
        ): Boolean {
            return  oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CalendarModel,
            newItem: CalendarModel
        ): Boolean {
            return  oldItem.calendarName == newItem.calendarName &&
                    oldItem.colorTime == newItem.colorTime
        }

        // Called only for same-id items whose contents differ. A name that has not changed becomes
        // null so the holder skips it. Example: old ("Work", colorTime 1) and new ("Work",
        // colorTime 2) give Payload(null, true), so only the colors are redrawn.
        override fun getChangePayload(
            oldItem: CalendarModel,
            newItem: CalendarModel
        ): Payload {
            return Payload(
                name = newItem.calendarName.let {
                    if (it == oldItem.calendarName) null else it
                },
                updateColor = oldItem.colorTime != newItem.colorTime
            )
        }

    }
    /**
     * This is the single source of the list. The item count, binding and click lookup all read
     * diffUtil.current.
     */
    private val diffUtil = AsyncDiffUtil(this, list, diffCallback)

    inner class CalendarViewHolder(
        private val binding: ItemCalendarBinding,
        private var listener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            itemView.setOnSingleClickListener {
                // The position is NO_POSITION while the holder is detached or pending removal, and
                // such clicks are dropped.
                absoluteAdapterPosition.let {
                    if (it != RecyclerView.NO_POSITION) {
                        listener(it)
                    }
                }
            }
        }

        fun bind(item: CalendarModel) {
            // A full bind marks both the name and the color for update. The divider is made
            // visible again because a recycled holder may have hidden it as the last row.
            handlePayloads(listOf(Payload(item.calendarName, true)))
            binding.divider.visibility = View.VISIBLE
        }

        // Objects that are not a Payload are ignored. Payloads are applied in order, so a later
        // name overwrites an earlier one.
        fun handlePayloads(pList: List<Any>) {
            pList.forEach { payload ->
                (payload as? Payload)?.let {
                    it.name?.let { text -> binding.itemName.text = text }
                    if (it.updateColor) {
                        binding.itemName.setTextColor(ColorManager.color4)
                        binding.calendarIcon.imageTintList =
                            ColorStateList.valueOf(ColorManager.color1)
                    }
                }
            }
        }

        fun hideDivider() = binding.divider.gone()
    }

    data class Payload(val name: String?, val updateColor: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        return CalendarViewHolder(
            ItemCalendarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // The model is looked up at click time, so it matches the list as it stands after any
            // diff.
            listener(diffUtil.current[it])
        }
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {

            holder.bind(diffUtil.current[position])

            // The last row has no divider below it.
            if (position == itemCount - 1) {
                holder.hideDivider()
            }
        }
    }

    override fun onBindViewHolder(
        holder: CalendarViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind was requested.
        if (payloads.isNotEmpty())
            holder.handlePayloads(payloads)
         else
            onBindViewHolder(holder, position)
    }
    override fun getItemCount(): Int = diffUtil.current.size

    fun updateList(newList: List<CalendarModel>) = diffUtil.update(newList)

}
