/*
 * Shows category tag cards in a RecyclerView, reading the list from itemHolder.current. The diff
 * callback matches rows by entity id and turns title or colorTime changes into a Payload of only
 * the changed parts. Full and partial binds both draw through VH.handlePayload.
 */
package com.teldelor.demo.participant.profile.category

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.TagCardsItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil

class PersonCategoryAdapter:
    RecyclerView.Adapter<PersonCategoryAdapter.VH>() {

    class VH(private val binding: TagCardsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null field leaves that part of the card unchanged, so a payload can carry a title-only
         * or color-only update.
         */
        fun handlePayload(payload: Payload) {
            payload.title?.let {
                binding.tagText.setHtml(it)
            }
            payload.colorUpdate?.let {
                binding.tagText.setTextColor(ColorManager.color4)
                binding.wrap.setCardBackgroundColor(ColorManager.color1)
                // Drawable alpha runs from 0 to 255, so 25 leaves the background about 10% opaque.
                binding.wrap.background.alpha = 25
            }
        }

        /**
         * A full bind passes the title and true, so both the text and the colors are applied.
         */
        fun bindItem(item: CategoryItemContainer) {
            handlePayload(Payload(item.item.title, true))
        }
    }

    data class Payload(
        val title: String?,
        val colorUpdate: Boolean?,
    )

    private val diffCallback = object : DiffUtil.ItemCallback<CategoryItemContainer>() {
        override fun areItemsTheSame(
            oldItem: CategoryItemContainer,
            newItem: CategoryItemContainer
        ) = oldItem.item.id == newItem.item.id

        /**
         * A changed colorTime counts as changed content even when the title is equal, which forces
         * a recolor.
         */
        override fun areContentsTheSame(
            oldItem: CategoryItemContainer,
            newItem: CategoryItemContainer
        ) = oldItem.item.title == newItem.item.title && oldItem.colorTime == newItem.colorTime

        /**
         * For example, the same title with colorTime going from 100 to 200 gives Payload(null,
         * true), which redraws only the colors.
         */
        override fun getChangePayload(
            oldItem: CategoryItemContainer,
            newItem: CategoryItemContainer
        ): Payload {
            return Payload(
                title = if (newItem.item.title != oldItem.item.title) newItem.item.title else null,
                colorUpdate = if (newItem.colorTime != oldItem.colorTime) true else null
            )
        }
    }
    private val itemHolder = AsyncDiffUtil(this, null, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(itemHolder.current[position])
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty list means a full rebind. Entries that are not a Payload are skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else payloads.forEach {
            (it as? Payload)?.let { payload ->
                holder.handlePayload(payload)
            }
        }
    }

    override fun getItemCount() = itemHolder.current.size
}
