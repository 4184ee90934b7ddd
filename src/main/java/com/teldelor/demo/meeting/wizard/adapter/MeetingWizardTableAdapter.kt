/*
 * Shows a list of table containers as selectable rows and reports a tap on a row that is not
 * already selected through onSelect. The list lives in an AsyncDiffUtil, which compares old and
 * new lists with diffCallback and notifies this adapter. A full bind and a diff change both end in
 * VH.handlePayload: a full bind fills every Payload field, while a diff change fills only the
 * fields that changed. Selection is shown by setting activated and checked states, which the color
 * state lists built in updateColors turn into colors.
 */
package com.teldelor.demo.meeting.wizard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingWizardTableItemBinding
import com.teldelor.demo.meeting.wizard.container.MeetingWizardTableContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

class MeetingWizardTableAdapter(
    list: List<MeetingWizardTableContainer>,
    private val onSelect: (MeetingWizardTableContainer) -> Unit
) : RecyclerView.Adapter<MeetingWizardTableAdapter.VH>() {

    private val diffCallback = object : DiffUtil.ItemCallback<MeetingWizardTableContainer>() {
        override fun areItemsTheSame(
            oldItem: MeetingWizardTableContainer,
            newItem: MeetingWizardTableContainer
        ): Boolean {
            // Rows are matched by table id, so a container with the same id but a new title counts
            // as the same row, updated in place.
            return oldItem.item.table.id == newItem.item.table.id
        }

        override fun areContentsTheSame(
            oldItem: MeetingWizardTableContainer,
            newItem: MeetingWizardTableContainer
        ): Boolean {
            // Only title, colorTime and isSelected are compared, so a change to any other field
            // does not mark the row as changed.
            return oldItem.item.table.title == newItem.item.table.title &&
                    oldItem.colorTime == newItem.colorTime &&
                    oldItem.isSelected == newItem.isSelected
        }

        override fun getChangePayload(
            oldItem: MeetingWizardTableContainer,
            newItem: MeetingWizardTableContainer
        ): Payload {
            // Each field is set only when it differs from the old item. For example, if only
            // isSelected goes from true to false, the payload is title null, selected false and
            // colors false.
            return Payload(
                title = newItem.item.table.title.orEmpty()
                    .takeIf { it != oldItem.item.table.title },
                selected = newItem.isSelected.takeIf { it != oldItem.isSelected },
                colors = newItem.colorTime != oldItem.colorTime
            )
        }
    }

    /**
     * Holds the current list; getItemCount and every position lookup read itemHolder.current, so
     * update must go through here.
     */
    private val itemHolder = AsyncDiffUtil(this, list, diffCallback)

    /**
     * A null field, or a false colors flag, means that part of the row is left as it is.
     */
    class Payload(
        val title: String?,
        val selected: Boolean?,
        val colors: Boolean
    )

    class VH(
        private val binding: MeetingWizardTableItemBinding,
        onSelect: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val selectedWidth by lazy { 2.dpToPx }
        private val regularWidth by lazy { 1.dpToPx }

        init {
            // The position is read at click time, not at bind time, and is NO_POSITION while the
            // holder is not bound to a current item, so such clicks are dropped.
            val act = {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onSelect(position)
            }
            itemView.setOnSingleClickListener { act() }
            binding.selectRadio.setOnSingleClickListener { act() }
        }

        private fun updateColors() = binding.run {
            tableTitle.setTextColor(ColorManager.textPrimary)

            // Builds the stroke colors keyed on state_activated, with brand1 for that state and
            // border_line both as is and with alpha 136 of 255.
            val colorStrokeList = ColorStatesHelper.Configurable(
                android.R.attr.state_activated,
                ColorManager.brand1,
                ColorUtils.setAlphaComponent(ContextCompat.getColor(root.context, R.color.border_line), 136),
                ContextCompat.getColor(root.context, R.color.border_line),
            ).getColorStateList()

            container.setStrokeColor(colorStrokeList)

            val colorCheckList = ColorStatesHelper.Configurable(
                android.R.attr.state_checked,
                ColorManager.brand1,
                ColorUtils.setAlphaComponent(ContextCompat.getColor(root.context, R.color.icon_dark_grey), 136),
                ContextCompat.getColor(root.context, R.color.icon_dark_grey),
            ).getColorStateList()

            selectRadio.buttonTintList = colorCheckList
        }

        fun handlePayload(payload: Payload) = binding.run {
            payload.title?.let { tableTitle.setHtml(it) }
            // Setting isActivated and isChecked lets the state lists from updateColors pick the
            // stroke and radio colors; the stroke is 2dp when selected and 1dp otherwise.
            payload.selected?.let { isSelected ->
                container.isActivated = isSelected
                container.strokeWidth = if (isSelected) selectedWidth else regularWidth
                selectRadio.isChecked = isSelected
            }
            if (payload.colors) updateColors()
        }

    }

    override fun getItemCount(): Int = itemHolder.current.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = MeetingWizardTableItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // A tap on a row that is already selected is ignored, so onSelect fires only for a change.
        return VH(binding) { position: Int ->
            itemHolder.current[position]
                .takeIf { !it.isSelected }
                ?.let(onSelect)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val container = itemHolder.current[position]
        // A full bind sets every field and forces colors, because a reused holder still shows the
        // previous row.
        val payload = Payload(
            title = container.item.table.title.orEmpty(),
            selected = container.isSelected,
            colors = true
        )
        holder.handlePayload(payload)
    }

    fun update(list: List<MeetingWizardTableContainer>) {
        itemHolder.update(list)
    }

}
