/*
 * Base adapter for a RecyclerView of wrapped favoritable items, which also feeds image preloads to
 * Glide. Subclasses supply an ItemsHolder, whose AsyncDiffUtil diffs each new list through this
 * adapter's identity, content and payload checks. updateItems either runs that diff or swaps the
 * list in wholesale. Binding reads the holder's current list: a full bind calls bind and then
 * applies a payload built from the whole wrapper, while a partial bind passes the diff payloads to
 * the holder's update.
 */
package com.teldelor.demo.filterable

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.libraries.utils.AsyncDiffUtil
import java.util.Collections

abstract class FilterableAdapter<T : FavoriteInterface>(
    private val glideRequest: (Imaginable) -> RequestBuilder<*>? = { null }
) : RecyclerView.Adapter<FilterableViewHolder<in T>>(),
    ListPreloader.PreloadModelProvider<Imaginable> {

    // Source of the displayed list; item count, binding and preloads all index into its current
    // list.
    protected abstract val itemsHolder: ItemsHolder<T>

    // Flips the favorite flag of the item at position p in the current list through the app's
    // update repository, ignoring the result callback.
    protected open val onFavorite = { p: Int ->
        itemsHolder.current[p].let { wrapper ->
            wrapper.item.let { item ->
                item.changeFavorite(
                    !item.isFavorite,
                    AppDelegate.instance.updateRepository,
                ) { _, _ -> }
            }
        }

        Unit
    }

    // The diff callback forwards to the adapter's check methods, so subclass overrides of those
    // also steer the diff; a null list starts it empty.
    class ItemsHolder<F: FavoriteInterface>(
        adapter: FilterableAdapter<F>,
        list: List<FilterItemWrapper<out F>>?,
        callback: () -> Unit = {}
    ) : AsyncDiffUtil<FilterItemWrapper<out F>>(
        adapter,
        list ?: emptyList(),
        object : DiffUtil.ItemCallback<FilterItemWrapper<out F>>() {
            override fun areItemsTheSame(
                oldItem: FilterItemWrapper<out F>,
                newItem: FilterItemWrapper<out F>
            ): Boolean {
                return adapter.checkItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: FilterItemWrapper<out F>,
                newItem: FilterItemWrapper<out F>
            ): Boolean {
                return adapter.checkContentsTheSame(oldItem, newItem)
            }

            override fun getChangePayload(
                oldItem: FilterItemWrapper<out F>,
                newItem: FilterItemWrapper<out F>
            ): Any? {
                return adapter.changePayload(oldItem, newItem)
            }
        },
        callback
    )

    protected open fun changePayload(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): FilterableViewHolder.Payload {
        // Each field is null, or false for updateColors, when unchanged, so the holder applies
        // only differences; e.g. isFavorite going from false to true gives favorite = true with
        // the rest null or false.
        return oldItem.let { oitem ->
            newItem.let { nitem ->
                FilterableViewHolder.Payload(
                    favorite =
                        if (nitem.item.isFavorite != oitem.item.isFavorite)
                            nitem.item.isFavorite
                        else null,
                    favoriteProgress =
                        if (nitem.item.progressUpdate != oitem.item.progressUpdate)
                            nitem.item.progressUpdate
                        else null,
                    updateColors = oitem.colorLastTime != nitem.colorLastTime,
                    enableUserAction =
                        if (oitem.userAccount != nitem.userAccount)
                            nitem.userAccount != null
                        else null,
                    enableMessaging =
                        if (nitem.enableMessage != oitem.enableMessage)
                            nitem.enableMessage
                        else null,
                    enableMeeting =
                        if (nitem.enableMeeting != oitem.enableMeeting)
                            nitem.enableMeeting
                        else null,
                    imageInfo =
                        run {
                            // Image info is rebuilt when the placeholder setting or the image
                            // signature changed, and stays null for items that are not Imaginable.
                            if (
                                nitem.showPlaceholder != oitem.showPlaceholder ||
                                (nitem.item as? Imaginable)?.signature != (oitem.item as? Imaginable)?.signature
                            ) {
                                nitem
                            } else null
                        }?.let { wrapper ->
                            (wrapper.item as? Imaginable)?.let { ImageInfoHelper(it, wrapper.showPlaceholder) }
                        }
                )
            }
        }
    }

    // Compares the same fields changePayload reports, so any difference found here shows up in the
    // payload; if either item is not Imaginable the signature check counts as equal.
    protected open fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): Boolean {
        return oldItem.item.isFavorite == newItem.item.isFavorite &&
                oldItem.item.progressUpdate == newItem.item.progressUpdate &&
                oldItem.colorLastTime == newItem.colorLastTime &&
                oldItem.userAccount == newItem.userAccount &&
                oldItem.enableMessage == newItem.enableMessage &&
                oldItem.enableMeeting == newItem.enableMeeting &&
                oldItem.showPlaceholder == newItem.showPlaceholder &&
                ((oldItem.item as? Imaginable)?.let { oldImage ->
                    (newItem.item as? Imaginable)?.let { oldImage.signature == it.signature }
                } ?: true)
    }

    // Items match only when class, itemParameter and id all agree, so the same id under another
    // class or parameter is diffed as a removal plus an insertion.
    protected open fun checkItemsTheSame(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): Boolean {
        return oldItem.item::class == newItem.item::class
                && oldItem.itemParameter == newItem.itemParameter
                && oldItem.item.id == newItem.item.id
    }

    // At most one preload model per position: the item itself when it is Imaginable, otherwise
    // none.
    override fun getPreloadItems(position: Int): List<Imaginable> {
        return (itemsHolder.current[position].item as? Imaginable)
            ?.let { Collections.singletonList(it) } ?: arrayListOf()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        list: List<FilterItemWrapper<out T>>,
        fullUpdate: Boolean = false,
        callback: () -> Unit = {}
    ) {
        with(itemsHolder) {
            // A full update skips diffing, rebinds every row and runs the callback at once; the
            // diff path never calls this callback.
            if (fullUpdate) {
                updateAll(list)
                notifyDataSetChanged()
                callback()
            } else update(list)
        }
    }

    // Uses the builder given to the constructor; the default returns null for every item.
    override fun getPreloadRequestBuilder(item: Imaginable): RequestBuilder<*>? {
        return glideRequest(item)
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in T>, position: Int) {
        itemsHolder.current[position].apply {
            // Unchecked cast widening the in-projected holder so bind accepts the item; each
            // holder must accept every item type this adapter holds.
            @Suppress("UNCHECKED_CAST")
            (holder as FilterableViewHolder<FavoriteInterface>)
                .bind(item)
            holder.handlePayload(
                FilterableViewHolder.Payload(this@apply)
            )
        }
    }

    override fun onBindViewHolder(
        holder: FilterableViewHolder<in T>,
        position: Int,
        payloads: List<Any>
    ) {
        // NO_POSITION is skipped; an empty payload list means a full rebind, otherwise the diff
        // payloads go to the holder.
        if (position != RecyclerView.NO_POSITION) {
            if (payloads.isEmpty())
                onBindViewHolder(holder, position)
            else
                holder.update(payloads)
        }
    }

    override fun getItemCount(): Int {
        return itemsHolder.current.size
    }

    companion object {
        private val TAG = FilterableAdapter::class.java.simpleName
    }
}
