/*
 * Lists small thumbnails of every PDF page and marks one as selected with a coloured card stroke.
 * Pages are rendered on bind the same way as in the full-size adapter, while selection changes go
 * through updateSelected as item payloads, so only the stroke animates and the thumbnail is not
 * rendered again. A tap reports its position to listener; the tap itself does not change
 * selectedIndex.
 */
package com.teldelor.demo.content.pdf

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfPreviewListItemBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.pdf.PdfRendererCore
import com.google.android.material.card.MaterialCardView

class PdfPreviewAdapter(
    private val listener: (Int) -> Unit
): RecyclerView.Adapter<PdfPreviewAdapter.ViewHolder>() {
    companion object {
        private val TAG = PdfPreviewAdapter::class.java.simpleName
    }

    private var renderer: PdfRendererCore? = null

    private val colorSelected = Color.parseColor("#362C6D")

    @SuppressLint("NotifyDataSetChanged")
    fun setPdfRenderer(pdfRendererCore: PdfRendererCore) {
        this.renderer = pdfRendererCore
        notifyDataSetChanged()
    }

    private var selectedIndex = 0
    /**
     * Stroke colour for unselected pages; 0 is a fully transparent ARGB value.
     */
    private var colorNormal = 0

    /**
     * Moving from 2 to 5 sends Payload(false) to item 2 and Payload(true) to item 5; selectedIndex
     * changes in between, so any later full bind of either item draws the matching stroke.
     */
    fun updateSelected(selectedIndex: Int) {
        notifyItemChanged(this.selectedIndex, PdfPreviewAdapter.Payload(false))
        this.selectedIndex = selectedIndex
        notifyItemChanged(selectedIndex, PdfPreviewAdapter.Payload(true))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = PdfPreviewListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, selectedIndex == position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; otherwise only the selection state carried in
        // the payloads is applied.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }

    override fun getItemCount(): Int {
        return this.renderer?.pageCount ?: 0
    }

    inner class ViewHolder(val binding: PdfPreviewListItemBinding): RecyclerView.ViewHolder(binding.root) {
        @ColorInt
        val transparentColor = ContextCompat.getColor(binding.root.context, R.color.transparent)
        @ColorInt
        private val backgroundColor = ContextCompat.getColor(binding.root.context, R.color.black_overlay_40)

        init {
            binding.root.setOnSingleClickListener {
                listener.invoke(absoluteAdapterPosition)
            }
            binding.imageWrap.clipToOutline = true
        }

        /**
         * ofArgb with a single value starts from the card's current strokeColor and blends to the
         * target over 300 ms; invalidating on each frame makes the card redraw the new stroke.
         */
        private fun MaterialCardView.animateStroke(selected: Boolean) {
            clearAnimation()
            ObjectAnimator.ofArgb(
                this,
                "strokeColor",
                if (selected) colorSelected else colorNormal
            ).apply {
                duration = 300L
                addUpdateListener {
                    this@animateStroke.invalidate()
                }
                start()
            }
        }

        fun bind(page: Int, selected: Boolean) {
            binding.imageLeft.setImageBitmap(null)
            binding.imageLeft.setBackgroundColor(backgroundColor)

            binding.progressBar.visible()

            // Same stale-callback guard as the full-size adapter: the bitmap is shown only if the
            // holder still sits at the rendered page.
            renderer?.renderPage(page, 46.dpToPx) { bitmap, atPage ->
                if (atPage == absoluteAdapterPosition && bitmap != null) {
                    binding.progressBar.gone()

                    binding.imageLeft.setImageBitmap(bitmap)
                    binding.imageLeft.setBackgroundColor(transparentColor)
                }
            }

            // A full bind sets the stroke directly, with no animation.
            binding.imageContainer.strokeColor = if (selected) colorSelected else colorNormal
        }

        fun handlePayloads(payloads: List<Any>) {
            // Payloads for one item can arrive merged in one list; each is applied in order, and a
            // null isSelected changes nothing.
            payloads.forEach {
                (it as? PdfPreviewAdapter.Payload)?.apply {
                    isSelected?.apply { binding.imageContainer.animateStroke(this) }
                }
            }
        }
    }

    /**
     * Carries only the selection flag; being private, only this adapter creates it.
     */
    private class Payload(val isSelected: Boolean?)
}
