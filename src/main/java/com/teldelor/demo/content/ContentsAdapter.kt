/*
 * Shows ContentDetail items through FilterableAdapter. An ItemsHolder keeps the current wrapped
 * items, and two diff hooks decide when a row changed and which partial payload to send. Each new
 * view holder gets lambdas that turn a clicked position back into an item. Detail clicks go to
 * onDetail together with the clicked views. Action clicks are routed by download state to the
 * ChangeDownloadStateListener.
 */
package com.teldelor.demo.content

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.ContentItemListBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.interfaces.ChangeDownloadStateListener
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.utils.DetailAction

/**
 * The contents list. The action icon of a row follows its download state: it starts a download,
 * cancels a running one, opens a finished file or shows why a download failed.
 */
class ContentsAdapter(
    list: List<FilterItemWrapper<ContentDetail>>?,
    private val listener: ChangeDownloadStateListener,
    private val onDetail: (DetailAction.ItemDetail<ContentDetail>) -> Unit,
    callback: () -> Unit = {}
) : FilterableAdapter<ContentDetail>() {

    // The initial list may be null, and callback defaults to a no-op. Both click lambdas below
    // read itemsHolder.current, so they see whatever list the holder holds at the moment of the
    // click.
    override val itemsHolder: ItemsHolder<ContentDetail> = ItemsHolder(this, list, callback)

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out ContentDetail>,
        newItem: FilterItemWrapper<out ContentDetail>
    ): Boolean {
        // Adds the download state to the base comparison. Two wrappers that match in every other
        // respect but hold InProgress and SuccessDownload give false, so the row is treated as
        // changed.
        return super.checkContentsTheSame(oldItem, newItem) &&
                oldItem.item.content.downloadProgressState == newItem.item.content.downloadProgressState
    }

    // Example: favorite true on both sides, progressUpdate unchanged, colorLastTime equal, state
    // NoDownload becoming InProgress. That gives ContentPayload(null, null, false, InProgress).
    override fun changePayload(
        oldItem: FilterItemWrapper<out ContentDetail>,
        newItem: FilterItemWrapper<out ContentDetail>
    ): FilterableViewHolder.Payload {
        // Null fields are unchanged; the download state is sent only when it differs.
        return ContentsListViewHolder.ContentPayload(
            newItem.item.isFavorite.takeIf { it != oldItem.item.isFavorite },
            newItem.item.progressUpdate.takeIf { it != oldItem.item.progressUpdate },
            oldItem.colorLastTime != newItem.colorLastTime,
            newItem.item.content.downloadProgressState
                .takeIf { it != oldItem.item.content.downloadProgressState }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsListViewHolder {
        // Inflated against parent so its layout params resolve, but not attached, because the
        // RecyclerView attaches the row itself.
        val binding = ContentItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Items are looked up at click time in the current list.
        return ContentsListViewHolder(
            binding,
            { position, views ->
                onDetail(DetailAction.ItemDetail(itemsHolder.current[position].item, views))
            },
            { position -> onAction(itemsHolder.current[position].item) },
            onFavorite
        )
    }

    private fun onAction(item: ContentDetail) {
        // Makes one listener call per state. A null state falls in with NoDownload and starts a
        // download. A tap on a row that is InProgress cancels it instead.
        when (item.content.downloadProgressState) {
            DownloadState.InProgress -> listener.cancelDownload(item)
            DownloadState.SuccessDownload -> listener.afterSuccessDownload(item)
            DownloadState.FailDownload -> listener.afterFailDownload(item)
            DownloadState.NoDownload, null -> listener.startDownload(item)
        }
    }
}
