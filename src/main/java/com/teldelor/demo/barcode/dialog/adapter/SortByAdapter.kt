/*
 * Shows each sort option as a row and turns a tap into a direction flip followed by a callback.
 * The view holder reports only the tapped row's position. The adapter looks that position up in
 * the shared list, flips isAscending on that model in place and passes the same instance to the
 * listener. Binding reads isChecked and isAscending to pick the highlight and the arrow, so a flip
 * appears only after the row is bound again.
 */
package com.teldelor.demo.barcode.dialog.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.databinding.ItemDialogScannedSortBinding
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SortByAdapter(
    private val list: List<ScannedSortModel>,
    private val listener: (sortModel: ScannedSortModel) -> Unit
) : RecyclerView.Adapter<SortByAdapter.SortViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        // The lookup from position to model happens here, so holders keep no reference to the
        // list.
        return SortViewHolder(
            ItemDialogScannedSortBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        ) { index ->
            list[index].apply {
                // Each tap reverses the direction, so the first tap on an ascending option makes
                // it descending.
                isAscending = !isAscending
                listener(this)
            }
        }
    }

    override fun onBindViewHolder(holder: SortViewHolder, i: Int) {
        holder.bind(list[i])
    }

    override fun getItemCount() = list.size

    class SortViewHolder(
        private val binding: ItemDialogScannedSortBinding,
        private var listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnSingleClickListener {
                listener(absoluteAdapterPosition)
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: ScannedSortModel) {
            binding.sortItem = item
            if (item.isChecked) {
                binding.sortItemText.apply {
                    background = binding.root.context.getDrawable(R.drawable.bg_sorted_item)
                    // The arrow sits at the start edge: down when isAscending is false, up
                    // otherwise.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (!item.isAscending)
                            binding.root.context.getDrawable(R.drawable.ic_arrow_sort_down)
                        else
                            binding.root.context.getDrawable(R.drawable.ic_arrow_sort_up),
                        null,
                        null,
                        null
                    )
                    compoundDrawablePadding = 32
                }
            } else {
                binding.sortItemText.setBackgroundColor(Color.TRANSPARENT)
                // Unchecked rows get a left inset of 100 pixels instead of an arrow.
                binding.sortItemText.setPadding(100, 0, 0, 0)
            }
        }

    }
}
