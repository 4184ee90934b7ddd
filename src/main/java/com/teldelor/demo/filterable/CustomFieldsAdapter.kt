/*
 * Shows a list of title and content string pairs, each drawn as HTML in ColorManager's colour.
 * update hands a new list to AsyncDiffUtil, which uses diffCallback to match rows by title and to
 * build Payload objects for changed rows. A payload bind applies only the changed content and
 * colour. A full bind goes through the same handler with content and colour both forced.
 */
package com.teldelor.demo.filterable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.CustomInfoItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil

class CustomFieldsAdapter(list: List<FilterItemWrapper<Pair<String, String?>>>)
    : RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {

    class ViewHolder(private val binding: CustomInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterItemWrapper<Pair<String, String?>>) {
            binding.title.setHtml(item.item.first)
            // Uses the payload path with content and colour forced, so the first draw matches
            // later updates. Null content is passed as empty text so the view is cleared.
            handlePayloads(listOf(Payload(item.item.second ?: "", true)))
        }

        /**
         * Several payloads can arrive together and are applied in order. Anything that is not a
         * Payload is skipped, and a null content keeps the current text.
         */
        fun handlePayloads(payloads: List<Any>) {
            payloads.forEach { any ->
                (any as? Payload)?.let {
                    it.content?.let { text ->
                        binding.content.setHtml(text)
                    }
                    // The colour is read from ColorManager when the payload is applied, so a
                    // colorLastTime change repaints both texts with the current color4.
                    if (it.updateColor) {
                        binding.title.setTextColor(ColorManager.color4)
                        binding.content.setTextColor(ColorManager.color4)
                    }
                }
            }
        }
    }

    class Payload(
        val content: String?,
        val updateColor: Boolean
    )

    private val diffCallback = object : DiffUtil.ItemCallback<FilterItemWrapper<Pair<String, String?>>>() {
        /**
         * Rows are matched by title only, so two rows with the same title look like one item to
         * the diff.
         */
        override fun areItemsTheSame(
            oldItem: FilterItemWrapper<Pair<String, String?>>,
            newItem: FilterItemWrapper<Pair<String, String?>>
        ): Boolean = oldItem.item.first == newItem.item.first

        /**
         * Only the content text and colorLastTime are compared, so a change to any other wrapper
         * field produces no update.
         */
        override fun areContentsTheSame(
            oldItem: FilterItemWrapper<Pair<String, String?>>,
            newItem: FilterItemWrapper<Pair<String, String?>>
        ): Boolean = oldItem.colorLastTime == newItem.colorLastTime
                && oldItem.item.second == newItem.item.second

        override fun getChangePayload(
            oldItem: FilterItemWrapper<Pair<String, String?>>,
            newItem: FilterItemWrapper<Pair<String, String?>>
        ): Payload {
            // Null means "unchanged". A change to null sends empty text, so the old text is
            // cleared.
            val content = newItem.item.second.let {
                // Example: old "a" and new "b" gives "b"; old "a" and new null gives empty text;
                // old and new both null gives null.
                if (it == oldItem.item.second) null else it ?: ""
            }
            val updateColor = oldItem.colorLastTime != newItem.colorLastTime
            return Payload(content, updateColor)
        }
    }
    /**
     * This must come after diffCallback, because properties initialise in order and AsyncDiffUtil
     * receives the callback when it is constructed.
     */
    private val itemsHolder = AsyncDiffUtil(this, list, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    /**
     * An empty payload list means a full rebind, so it falls back to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty())
            holder.handlePayloads(payloads)
        else
            onBindViewHolder(holder, position)
    }

    /**
     * The count comes from itemsHolder.current, the same list that the bind methods index into.
     */
    override fun getItemCount(): Int = itemsHolder.current.size

    fun update(list: List<FilterItemWrapper<Pair<String, String?>>>) {
        itemsHolder.update(list)
    }
}
