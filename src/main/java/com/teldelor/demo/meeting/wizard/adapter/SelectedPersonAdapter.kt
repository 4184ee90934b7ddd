/*
 * Shows the selected people as chips in a RecyclerView and sends chip or close-icon taps to a
 * callback with that person's wrapper. New lists go through items, which was built with
 * itemCallback, so a changed row gets a Payload holding only its changed fields.
 * ViewHolder.updatePayload applies those fields, and a full bind builds a Payload with every field
 * set and goes through the same method. The avatar is loaded with Glide, and a placeholder drawn
 * from initials or a generic shape is shown until the image arrives or whenever the load fails.
 */
package com.teldelor.demo.meeting.wizard.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.PersonItemFlexboxLayoutBinding
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SelectedPersonAdapter(private val listener: (AccountItemWrapper) -> Unit) : RecyclerView.Adapter<SelectedPersonAdapter.ViewHolder>() {
    /**
     * Null title, null imageId and false updateColor each mean that part of the chip is left as it
     * is.
     */
    data class Payload(val title: String? = null, val imageId: ImageInfoHelper? = null, val updateColor: Boolean = false)

    private val itemCallback = object : DiffUtil.ItemCallback<AccountItemWrapper>() {
        /**
         * Rows are matched by item.id alone, so a person whose title changes keeps its row and
         * gets a change payload instead of a remove and insert.
         */
        override fun areItemsTheSame(item: AccountItemWrapper, other: AccountItemWrapper) = item.item.id == other.item.id

        override fun areContentsTheSame(item: AccountItemWrapper, other: AccountItemWrapper) = item.item.title == other.item.title &&
                item.item.signature == other.item.signature &&
                item.colorLastTime == other.colorLastTime &&
                item.showPlaceholder == other.showPlaceholder &&
                item.enableRemove == other.enableRemove

        // Only changed parts are set; unchanged title and image stay null. A changed enableRemove
        // gives no payload, so the item is bound in full.
        override fun getChangePayload(item: AccountItemWrapper, other: AccountItemWrapper) = Payload(
            title = other.item.title.orEmpty().takeIf { it != item.item.title },
            imageId = ImageInfoHelper(other.item, other.showPlaceholder).takeIf {
                item.item.signature != other.item.signature || item.showPlaceholder != other.showPlaceholder
            },
            updateColor = item.colorLastTime != other.colorLastTime
        ).takeIf { item.enableRemove == other.enableRemove }
    }

    /**
     * The list shown, the item count and the click lookups all read items.current.
     */
    internal val items = AsyncDiffUtil(this, emptyList(), itemCallback)

    /**
     * The new list is handed to items, which compares it with the current one through
     * itemCallback.
     */
    fun updateItems(list: List<AccountItemWrapper>) {
        items.update(list)
    }

    /**
     * The holder only reports a position, and this lambda turns it back into the item at that
     * position in items.current.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(PersonItemFlexboxLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) { position -> listener(items.current[position]) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items.current[position])

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind. Otherwise each Payload is applied in order and any
        // other payload type is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { if (it is Payload) holder.updatePayload(it) }
        }
    }

    override fun getItemCount() = items.current.size

    /**
     * The chip body and its close icon share one onClick, so both call the same listener.
     */
    class ViewHolder(private val binding: PersonItemFlexboxLayoutBinding, private val listener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * Read once per holder, on first use, when the itemView context is available.
         */
        private val placeHolderTextSize: Int by lazy {
            itemView.context.resources.getDimension(R.dimen.logo_placeholder_small_textsize).toInt()
        }
        /**
         * The event's apiUrl is read once, when the holder is created. With id 42, %d becomes
         * "id=42".
         */
        private val urlFormat =
            "${AppDelegate.getInstance().event?.apiUrl.orEmpty()}/app/image/?model=visitor&id=%d&size=200x200&circle=0"
        /** The running icon load, cancelled when the holder loads another image. */
        private var iconTarget: CustomTarget<Drawable>? = null

        init {
            binding.container.setOnSingleClickListener(this)
            binding.container.setOnCloseIconClickListener(this)
        }

        fun bind(item: AccountItemWrapper) {
            val binding = binding
            // Removal state drives both the close icon and whether the chip is enabled.
            binding.container.isCloseIconVisible = item.enableRemove
            binding.container.isEnabled = item.enableRemove
            updatePayload(Payload(item.item.title, ImageInfoHelper(item.item, item.showPlaceholder), true))
        }

        override fun onClick(v: View?) {
            with(absoluteAdapterPosition) {
                // NO_POSITION comes up while the holder is being removed or rebound, and such a
                // click is dropped.
                if (this != RecyclerView.NO_POSITION) {
                    listener(this)
                }
            }
        }

        fun updatePayload(payload: Payload) {
            val binding = binding
            payload.title?.let { binding.container.text = it.fromHtml() }
            payload.imageId?.let {
                // The earlier load is cancelled, so it cannot set its person's icon when it ends.
                Glide.with(binding.container.context).clear(iconTarget)
                // Cleared first so that the previous person's icon is never shown during the new
                // load.
                binding.container.chipIcon = null
                // A supplied imageUrl takes precedence, and only otherwise is the URL built from
                // idForImage.
                val url = it.imageInfo.imageUrl ?: String.format(urlFormat, it.imageInfo.idForImage)
                val drawable = if (it.showPlaceholder) {
                    val color = ContextCompat.getColor(
                        binding.container.context,
                        ColorManager.getColorResourceIdByHash(url)
                    )
                    it.imageInfo.initials?.let { initial ->
                        CacheableExternalImage.createPlaceholderByName(initial, color, placeHolderTextSize)
                    } ?: CacheableExternalImage.createPlaceholderForObject(binding.container.context, color)
                } else null
                // The placeholder is shown right away, and the icon is hidden when there is none.
                binding.container.chipIcon = drawable
                binding.container.isChipIconVisible = drawable != null
                // The target is kept so that the next image change can cancel it. The image is
                // circle-cropped at 100 by 100.
                iconTarget = Glide.with(binding.container.context)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(object : CustomTarget<Drawable>(100, 100) {
                        // Clearing or failure falls back to the placeholder chosen for this load.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.container.chipIcon = drawable
                            binding.container.isChipIconVisible = drawable != null
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.container.chipIcon = drawable
                            binding.container.isChipIconVisible = drawable != null
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.container.chipIcon = resource
                            binding.container.isChipIconVisible = true
                        }
                    })
            }
            // bind always sets updateColor, and a diff sets it only when colorLastTime changed.
            if (payload.updateColor) binding.container.setTextColor(ColorManager.textPrimary)
        }
    }
}
