/*
 * Posts are held by AsyncDiffUtil, which owns the current list and applies the changes from each
 * update to this adapter. Item count, binding and clicks all read items.current. The view holder
 * reports only a position, and the adapter looks the post up when the tap happens, so a tap always
 * maps to the list shown at that moment.
 */
package com.teldelor.demo.social

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldelor.demo.databinding.SocialItemBinding
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The social feed's cards: the network's icon and label, the author or title, the time, the
 * picture and the text. A tap hands the post to listener.
 */
class SocialAdapter(
    private val listener: (SocialPost) -> Unit
) : RecyclerView.Adapter<SocialAdapter.ViewHolder>() {

    /**
     * Starts empty; update swaps in each new list and animates the difference.
     */
    private val items = AsyncDiffUtil(
        adapter = this,
        data = emptyList(),
        diffCallback = object : DiffUtil.ItemCallback<SocialPost>() {
            // Two posts count as the same item only if they are of the same subclass and are
            // equal.
            override fun areItemsTheSame(oldItem: SocialPost, newItem: SocialPost): Boolean =
                oldItem::class == newItem::class && oldItem == newItem

            // Only the fields the card shows from the post's own data are compared; the network's
            // icon, label and colour are not.
            override fun areContentsTheSame(oldItem: SocialPost, newItem: SocialPost): Boolean =
                oldItem.time == newItem.time && oldItem.title == newItem.title &&
                    oldItem.text == newItem.text && oldItem.imageUrl == newItem.imageUrl
        }
    )

    fun update(list: List<SocialPost>) = items.update(list)

    override fun getItemCount(): Int = items.current.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SocialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            // getOrNull ignores a position the current list no longer has, as can happen right
            // after an update.
            items.current.getOrNull(it)?.let(listener)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    class ViewHolder(
        private val binding: SocialItemBinding,
        onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The date uses the medium and the time the short localized style of the device's locale.
         */
        private val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)

        init {
            binding.root.setOnSingleClickListener {
                // NO_POSITION occurs while the item is being removed or before it is laid out;
                // such a tap is ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick(absoluteAdapterPosition)
            }
        }

        fun bind(post: SocialPost) = with(binding) {
            // post.color is a colour resource, resolved here to the colour that tints both the
            // icon and the label.
            val color = ContextCompat.getColor(root.context, post.color)
            icon.setImageResource(post.icon)
            icon.setColorFilter(color)
            label.setText(post.textResId)
            label.setTextColor(color)
            title.setHtml(post.title)
            // Title and text are hidden when null or empty, so the card leaves no blank gap.
            title.setHidden(post.title.isNullOrEmpty())
            time.text = formatter.format(post.time)
            text.setHtml(post.text)
            text.setHidden(post.text.isNullOrEmpty())
            image.setHidden(post.imageUrl.isNullOrEmpty())
            // Without a URL the pending load is cleared, so a recycled card does not keep the
            // previous post's picture.
            post.imageUrl?.takeIf { it.isNotEmpty() }?.let {
                Glide.with(image).load(it).into(image)
            } ?: Glide.with(image).clear(image)
        }
    }
}
