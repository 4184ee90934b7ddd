/*
 * Binds one content entry of a filterable list: its HTML title, a logo image and a download action
 * icon whose glyph, colour and spinner follow the entry's DownloadState. bind fills the static
 * views, then runs the same handlePayload path that partial updates use, with a ContentPayload
 * built from the item. Taps on the download area go to onAction by adapter position, while detail
 * and favourite handling go through the FilterableViewHolder base.
 */
package com.teldelor.demo.content

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ContentItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ContentsListViewHolder(
    private val binding: ContentItemListBinding,
    onDetail: (Int, List<View>) -> Any,
    private val onAction: (Int) -> Unit,
    onFavorite: (Int) -> Unit
) : FilterableViewHolder<ContentDetail>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }, onFavorite) {
    // Built once when the holder is created, so the event's API URL is read at that moment; bind
    // appends the item id to it.
    private val urlFormat: String = (AppDelegate.instance.event?.apiUrl ?: "") + "/app/image/?model=pdfThumbnail&id="
    override val clickableView: View = binding.contentContainer
    override val favoriteIconWrapView: StarProgressGroup get() = binding.starButtonWrap

    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)
        (payload as? ContentPayload)?.apply {
            // A null state leaves the icon and spinner untouched, so payloads that only carry
            // favourite changes keep the download views as they are.
            downloadProgressState?.apply {
                binding.actionIcon.setText(
                    when(this) {
                        DownloadState.NoDownload -> R.string.icon_download
                        DownloadState.InProgress -> R.string.icon_close_circle
                        DownloadState.SuccessDownload -> R.string.icon_file
                        DownloadState.FailDownload -> R.string.icon_alert_circle
                    }
                )
                // setHidden receives false only for InProgress.
                binding.downloadProgress.setHidden(downloadProgressState != DownloadState.InProgress)
                binding.actionIcon.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        when(this) {
                            // Only a failed download switches the icon to the alert colour.
                            DownloadState.NoDownload, DownloadState.InProgress, DownloadState.SuccessDownload -> R.color.c232952
                            DownloadState.FailDownload -> R.color.alert
                        }
                    )
                )
            }
        }
    }

    override fun onDetailAction(v: Any?) {

    }

    override fun onItemViewReady() {
        super.onItemViewReady()

        binding.downloadIconWrapView.setOnSingleClickListener {
            // -1 is RecyclerView.NO_POSITION, seen when the holder is no longer tied to an adapter
            // item, so such taps are ignored.
            absoluteAdapterPosition.takeIf { it != -1 }?.let {
                onAction.invoke(it)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.downloadProgress.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN))
        binding.downloadName.setTextColor(ColorManager.color4)
        binding.downloadLogo.updatePlaceholderTintColor(ColorManager.color1)
    }

    override fun bind(item: ContentDetail) {
        super.bind(item)
        binding.downloadName.setHtml(item.content.title)

        // The logo URL is chosen in order: application/pdf media gives urlFormat plus the item id;
        // otherwise a url starting with http (https included) is used as is; anything else is
        // joined to the event's web URL, so "files/a.png" becomes webUrl + "/files/a.png".
        val image = item.mediaType?.takeIf { it.type == "application" && it.subtype == "pdf" }?.let {
            urlFormat + item.id
        } ?: item.content.url.takeIf { it?.startsWith("http") == true }
        ?: "${AppDelegate.instance.event?.webUrl}/${item.content.url}"
        binding.downloadLogo.setImageUrl(image, ColorManager.color1, item.content.placeholder)

        handlePayload(ContentPayload(
            item.isFavorite,
            item.progressUpdate,
            true,
            item.content.downloadProgressState
        ))
    }

    class ContentPayload(
        favorite: Boolean?,
        favoriteProgress: Boolean?,
        updateColor: Boolean,
        val downloadProgressState: DownloadState?
    ): Payload(favorite, favoriteProgress, updateColor)
}
