/*
 * Lists AccountLight exhibitors with their company name and an optional logo, and passes the
 * tapped position to the callback. The list and the showPlaceholder flag are fixed at
 * construction, and the adapter has no way to replace them. Each ViewHolder sets its click
 * handler, text colour and stroke colour once when it is created. bind resets the logo area before
 * each image load, because holders are recycled.
 */
package com.teldelor.demo.floorplan.placeDetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ItemExhibitorTitleBinding
import com.teldelor.demo.floorplan.mapsindoor.AccountLight
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ExhibitorsListAdapter(
    private val list: List<AccountLight>,
    private val showPlaceholder: Boolean,
    private val callback: (Int)-> Unit
): RecyclerView.Adapter<ExhibitorsListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExhibitorTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showPlaceholder,
            onExhibitorSelect = { i ->
                callback(i)
            }
        )
    }

    override fun getItemCount(): Int { return list.size }

    class ViewHolder(
        val binding: ItemExhibitorTitleBinding,
        private val showPlaceholder: Boolean,
        onExhibitorSelect: (Int)-> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * This colour is resolved once per holder and applied only after a logo has loaded.
         */
        internal val strokeColor = ContextCompat.getColor(binding.root.context, R.color.logo_stroke)

        init {
            binding.container.setOnSingleClickListener {
                val pos = absoluteAdapterPosition
                if(pos != RecyclerView.NO_POSITION)
                    onExhibitorSelect(pos)
            }
            // The title colour does not depend on the item, so it is set here instead of in bind.
            binding.tvExhibitorTitle.setTextColor(ColorManager.color4)
        }

        fun bind(item: AccountLight) {
            binding.tvExhibitorTitle.setHtml(item.exhibitor.company)

            // These resets clear the previous item's logo and stroke from a recycled holder. The
            // frame stays visible only if showPlaceholder is true.
            binding.logoImage.setImageDrawable(null)
            binding.imageWrap.setStrokeColor(Color.TRANSPARENT)
            binding.imageWrap.isGone = !showPlaceholder
            binding.logoImage.setImageSource(item.exhibitor, showPlaceholder
            ) {
                // A non-null result shows the frame and adds the stroke. With null, the reset
                // state above stays in place.
                if(it != null){
                    binding.imageWrap.visible()
                    binding.imageWrap.setStrokeColor(strokeColor)
                }
            }
        }
    }
}
