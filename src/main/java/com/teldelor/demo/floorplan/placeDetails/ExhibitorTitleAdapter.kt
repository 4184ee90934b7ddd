/*
 * Shows exhibitor titles in a RecyclerView and reports the slug of a tapped row through Callback.
 * The rows live in itemsHolder. Binding, item count and click lookup all read itemsHolder.current,
 * and setList hands new lists to itemsHolder.update. Each ViewHolder gets its click handler when
 * it is created. The handler gives back only the row position, and the adapter turns that position
 * into a slug.
 */
package com.teldelor.demo.floorplan.placeDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ItemExhibitorTitleBinding
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ExhibitorTitleAdapter(
    list: List<ExhibitorSlugTitleData>,
    private val callback: Callback
): RecyclerView.Adapter<ExhibitorTitleAdapter.ViewHolder>() {
    /**
     * Rows are matched by title alone, so two entries with the same title but different slugs
     * count as the same item.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ExhibitorSlugTitleData>(){
        override fun areItemsTheSame(
            oldItem: ExhibitorSlugTitleData,
            newItem: ExhibitorSlugTitleData
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ExhibitorSlugTitleData,
            newItem: ExhibitorSlugTitleData
        ): Boolean {
            // Matched rows always count as unchanged, so a row whose slug changes while its title
            // stays the same is not rebound.
            return true
        }
    }

    private val itemsHolder = AsyncDiffUtil(this, list, diffCallback)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExhibitorTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onExhibitorSelect = { i ->
                callback.gotoExhibitor(itemsHolder.current[i].slug)
            }
        )
    }

    override fun getItemCount(): Int { return itemsHolder.current.size }

    fun setList(list: List<ExhibitorSlugTitleData>){
        itemsHolder.update(list)
    }

    inner class ViewHolder(
        private val binding: ItemExhibitorTitleBinding,
        onExhibitorSelect: (Int)-> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvExhibitorTitle.setOnSingleClickListener {
                // absoluteAdapterPosition is NO_POSITION while the holder is detached or being
                // removed; such clicks are ignored.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onExhibitorSelect(position)
            }
        }

        fun bind(exhibitor: ExhibitorSlugTitleData) {
            binding.tvExhibitorTitle.text = exhibitor.title
        }
    }

    interface Callback{
        fun gotoExhibitor(slug: String)
    }
}
