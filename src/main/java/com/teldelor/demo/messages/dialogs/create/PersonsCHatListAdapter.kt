/*
 * Shows accounts as rows that can be checked, and tells the caller which row was tapped. A list
 * passed to update goes to the AsyncDiffUtil helper, and the item count and binding both read its
 * current list. DiffUtil decides each row's payload: a Payload that carries only the changed check
 * state or a colour refresh. A full bind sends a Payload with both values through the same path
 * that partial updates use.
 */
package com.teldelor.demo.messages.dialogs.create

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.CreateGroupChatContactListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class PersonsCHatListAdapter(
    private val showPlaceholder: Boolean,
    private val onCheck: (CheckableContainer) -> Unit
) : RecyclerView.Adapter<PersonsCHatListAdapter.ViewHolder>(){
    private val handler: AsyncDiffUtil<CheckableContainer>
    private val itemCallback = object : DiffUtil.ItemCallback<CheckableContainer>() {
        // Compares only the check state and colorTime, so other changes to the account are not
        // treated as content changes.
        override fun areContentsTheSame(oldItem: CheckableContainer, newItem: CheckableContainer): Boolean =
            oldItem.isChecked == newItem.isChecked &&
                oldItem.colorTime == newItem.colorTime

        override fun areItemsTheSame(oldItem: CheckableContainer, newItem: CheckableContainer): Boolean =
            oldItem.item.id == newItem.item.id

        // Leaves checked null when it did not change. For example, going from unchecked to checked
        // with the same colorTime gives Payload(checked = true, updateColor = false).
        override fun getChangePayload(oldItem: CheckableContainer, newItem: CheckableContainer): Payload =
            Payload(
                checked = newItem.isChecked.takeUnless { oldItem.isChecked == newItem.isChecked },
                updateColor = oldItem.colorTime != newItem.colorTime,
            )
    }
    init {
        handler = AsyncDiffUtil(this, null, itemCallback)
    }

    /**
     * A null checked value means the activated state is left as it is.
     */
    data class Payload(
        val checked: Boolean? = null,
        val updateColor: Boolean = false,
    )

    class ViewHolder(
        private val binding: CreateGroupChatContactListItemBinding,
        private val showPlaceholder: Boolean,
        onCheck: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The first state that matches wins, so the empty set is the fallback for rows that are
         * not activated.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf()
        )
        private val colors = ColorStateList(
            states,
            intArrayOf(
                ColorManager.color2,
                Color.parseColor("#2e979797")
            )
        )
        /**
         * The text is white only while activated and transparent otherwise.
         */
        private val textColors = ColorStateList(
            states,
            intArrayOf(
                Color.WHITE,
                Color.TRANSPARENT
            )
        )

        init {
            binding.root.setOnSingleClickListener {
                // Skips taps while the holder has no adapter position.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onCheck(absoluteAdapterPosition)
                }
            }
            binding.checkWrap.setTextColor(textColors)
        }

        private fun handle(payload: Payload?) {
            // Null comes from entries in the payload list that are not Payload objects, and those
            // are ignored.
            payload ?: return
            payload.checked?.let { binding.checkWrap.isActivated = it }
            if (payload.updateColor) updateColors()
        }

        fun bind(item: CheckableContainer) {
            with(binding) {
                logoWrap.isVisible = showPlaceholder
                logoWrap.radius = root.resources.getDimension(
                    when (item.item.account.exhibitorRole) {
                        ExhibitorRole.Owner -> R.dimen.exhibitor_corner_radius
                        else -> R.dimen.logo_list_small_radius
                    }
                )
                // The logo becomes visible whenever the callback gets a non-null result, even when
                // showPlaceholder hid it above.
                logoImage.setImageSource(item.item, showPlaceholder) { result ->
                    if (result != null) {
                        logoWrap.isVisible = true
                    }
                }
                title.setHtml(item.item.title)
                // Owner rows hide the position and company views. Other roles fill both views from
                // the account.
                when (item.item.account.exhibitorRole) {
                    ExhibitorRole.Owner -> {
                        position.gone()
                    }
                    else -> {
                        position.setHtml(item.item.location)
                    }
                }
                when (item.item.account.exhibitorRole) {
                    ExhibitorRole.Owner -> {
                        company.gone()
                    }
                    else -> {
                        company.setHtml(item.item.account.companyname)
                    }
                }
                // Forces the check state and a colour refresh on every full bind, because the
                // recycled view may still hold another row's state.
                handle(Payload(item.isChecked, true))
            }
        }

        fun handlePayloads(payloads: List<Any>) {
            for (payload in payloads) {
                handle(payload as? Payload)
            }
        }

        private fun updateColors() {
            binding.checkWrap.backgroundTintList = colors
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = CreateGroupChatContactListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder passes only a position, so the item is looked up in the current list at the
        // moment of the tap.
        return ViewHolder(binding, showPlaceholder, onCheck = { pos ->
            onCheck(handler.current[pos])
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(handler.current[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise only the changes carried in the
        // Payload objects are applied.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }

    override fun getItemCount(): Int = handler.current.size

    fun update(items: List<CheckableContainer>) {
        handler.update(items)
    }

    companion object {
        private val TAG = PersonsCHatListAdapter::class.java.simpleName
    }
}
