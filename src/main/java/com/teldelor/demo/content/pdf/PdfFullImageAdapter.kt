/*
 * Shows each page of a PDF as a full-size zoomable image in a RecyclerView, one item per page of
 * the current PdfRendererCore. Until setPdfRenderer is called the list is empty; after that, every
 * bound holder asks the renderer for its page and swaps the placeholder for the bitmap when it
 * arrives. A double tap toggles the page image between its minimum and maximum zoom.
 */
package com.teldelor.demo.content.pdf

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfFullImageItemBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.pdf.PdfRendererCore

class PdfFullImageAdapter: RecyclerView.Adapter<PdfFullImageAdapter.ViewHolder>() {
    companion object {
        private val TAG = PdfFullImageAdapter::class.java.simpleName
    }

    private var renderer: PdfRendererCore? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setPdfRenderer(pdfRendererCore: PdfRendererCore) {
        this.renderer = pdfRendererCore
        // A full refresh is needed because getItemCount reads pageCount from the renderer just
        // set.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = PdfFullImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return this.renderer?.pageCount ?: 0
    }

    inner class ViewHolder(val binding: PdfFullImageItemBinding): RecyclerView.ViewHolder(binding.root) {
        @ColorInt
        val transparentColor = ContextCompat.getColor(binding.root.context, R.color.transparent)
        @ColorInt
        private val backgroundColor = ContextCompat.getColor(binding.root.context, R.color.black_overlay_40)

        init {
            // Clips the page to the container's outline, such as rounded corners from its
            // background.
            binding.imageContainer.clipToOutline = true

            binding.imageLeft.attacher?.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                override fun onDoubleTap(ev: MotionEvent): Boolean {
                    try {
                        val imageView = binding.imageLeft
                        val scale = imageView.scale
                        val x = ev.x
                        val y = ev.y
                        // Toggles zoom around the tapped point: with minimum 1 and maximum 3, a
                        // scale of 1.5 zooms to 3, while a scale of 3 or below 1 returns to 1.
                        if (scale < imageView.minimumScale || scale >= imageView.maximumScale) {
                            imageView.setScale(imageView.minimumScale, x, y, true)
                        } else {
                            imageView.setScale(imageView.maximumScale, x, y, true)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) { }

                    // Returning true consumes the double tap in every case.
                    return true
                }
                override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false
            })
        }

        fun bind(page: Int) {
            // Clearing the bitmap and showing the overlay background and spinner first keeps a
            // recycled holder from showing the page it held before.
            binding.imageLeft.setImageBitmap(null)
            binding.imageLeft.setBackgroundColor(backgroundColor)

            binding.progressBar.visible()

            renderer?.renderPage(page, 300.dpToPx) { bitmap, atPage ->
                if (atPage == absoluteAdapterPosition && bitmap != null) {
                    binding.progressBar.gone()

                    binding.imageLeft.setImageBitmap(bitmap)
                    binding.imageLeft.setBackgroundColor(transparentColor)
                }
            }
        }
    }
}
