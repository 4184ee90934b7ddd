/*
 * Shows a list of title and value rows whose text is rendered from HTML, where a value can be made
 * clickable. Lists are compared through AsyncDiffUtil, with id as identity. A changed row gets a
 * Payload that carries only its changed fields, so rebinding touches only those views. A click
 * reports the holder's current position, and the adapter maps that position back to the row's
 * value and passes it to handleLink.
 */
package com.teldelor.demo.profile.customblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ProfileMatchmakingItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class CustomBlockAdapter(
    list: List<CustomFieldContainer>,
    private val handleLink: (String) -> Unit,
) : RecyclerView.Adapter<CustomBlockAdapter.ViewHolder>() {
    /**
     * This must be declared before items, because property initializers run in order and items
     * reads this callback when it is built.
     */
    private val diffCallback: DiffUtil.ItemCallback<CustomFieldContainer> =
        object : DiffUtil.ItemCallback<CustomFieldContainer>() {
            override fun areItemsTheSame(
                oldItem: CustomFieldContainer,
                newItem: CustomFieldContainer
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CustomFieldContainer,
                newItem: CustomFieldContainer
            ): Boolean {
                return oldItem.title == newItem.title &&
                        oldItem.value == newItem.value &&
                        oldItem.handleLink == newItem.handleLink
            }

            override fun getChangePayload(
                oldItem: CustomFieldContainer,
                newItem: CustomFieldContainer
            ): Payload {
                // Null fields mean unchanged. For example, a title change from "A" to "B" with the
                // same value gives Payload(title = "B", value = null, updateColors = null,
                // handleLink = null).
                return Payload(
                    title = newItem.title.takeIf { it != oldItem.title },
                    value = newItem.value.takeIf { it != oldItem.value },
                    updateColors = null,
                    handleLink = if (newItem.handleLink == oldItem.handleLink) null else newItem.handleLink
                )
            }
        }

    private val items = AsyncDiffUtil(this, list, diffCallback)

    class ViewHolder(
        private val binding: ProfileMatchmakingItemBinding,
        private val handleLink: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CustomFieldContainer) {
            binding.title.text = item.title.fromHtml()
            binding.content.setHtml(item.value, true)
            // The listener is cleared when the flag is false so that a recycled view does not keep
            // a previous row's click handler.
            if (item.handleLink) binding.content.setOnSingleClickListener {
                // The position is read at click time, not at bind time, so moved rows report where
                // they are now; NO_POSITION occurs while the holder is being removed.
                val index = absoluteAdapterPosition
                if (index != RecyclerView.NO_POSITION) handleLink(index)
            }
            else binding.content.setOnSingleClickListener(null)
        }

        fun handlePayloads(payloads: List<Any>) = payloads.forEach { entry ->
            (entry as? Payload)?.let { payload ->
                payload.title?.also { binding.title.text = it.fromHtml() }
                payload.value?.also {
                    binding.content.setHtml(it, true)
                    binding.content.tag = it
                }
                // Any non-null value runs this, so false also triggers a recolor.
                payload.updateColors?.also { updateColors() }
                payload.handleLink?.also { handleLink ->
                    if (handleLink) binding.content.setOnSingleClickListener {
                        val index = absoluteAdapterPosition
                        if (index != RecyclerView.NO_POSITION) this.handleLink(index)
                    }
                    else binding.content.setOnSingleClickListener(null)
                }
            }
        }

        fun updateColors() {
            binding.title.setTextColor(ColorManager.color5)
            binding.content.setTextColor(ColorManager.color4)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ProfileMatchmakingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) { items.current[it].value.apply(handleLink) }

    override fun getItemCount(): Int = items.current.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items.current[position])

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) =
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.handlePayloads(payloads)

    fun update(list: List<CustomFieldContainer>) = items.update(list)

    data class Payload(
        val title: String?,
        val value: String?,
        val updateColors: Boolean?,
        val handleLink: Boolean?
    )
}
