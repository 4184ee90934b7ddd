/*
 * Shows one on-demand session row: title, an end-date line, a category color strip and a logo
 * fetched with Glide. bind loads the logo, then sends the text and color through handlePayload as
 * a full OnDemandPayload. A fresh bind and a partial update from the adapter therefore run the
 * same code. A payload field left null leaves its view as it was.
 */
package com.teldelor.demo.session.list.viewadapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionOndemandItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class OnDemandListViewHolder(
    private val binding: SessionOndemandItemBinding,
    onDetail: (Int, List<View>) -> Any
) : FilterableViewHolder<SessionSealed>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }, { }) {

    companion object {
        private val TAG = OnDemandListViewHolder::class.java.simpleName

        /**
         * Shared by every holder: no placeholder, no transformation, network fetch allowed, no
         * animation, scaled with fitCenter.
         */
        private val requestOptions: RequestOptions = RequestOptions.placeholderOf(null)
            .dontTransform()
            .onlyRetrieveFromCache(false)
            .dontAnimate()
            .fitCenter()
    }

    override fun onDetailAction(action: Any?) {}

    // Passes null for the base favorite fields, so only updateColors reaches the base class.
    class OnDemandPayload(
        val title: String?,
        val end: ZonedDateTime?,
        val colorCategory: Int?,
        updateColors: Boolean
    ) : Payload(null, null, updateColors, null)

    // Read once when the holder is built, so the holder keeps the event URL that was current at
    // that moment.
    private val externalUrl =
        (AppDelegate.instance.event?.apiUrl ?: "") + "/app/image/?"
    // One formatter is kept in the app-wide map under TAG, so all holders reuse it.
    private val formatter: DateTimeFormatter =
        AppDelegate.instance.formatterMap.getOrPut(TAG) {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        }
    private val timePrefix =
        itemView.context.getString(R.string.available_to)

    override val clickableView: View = binding.content

    // Base fields go to super first. Then each non-null field updates its view; e.g. an end date
    // becomes the prefix, a space, and the date in long localized form in bold.
    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)
        if (payload is OnDemandPayload) {
            payload.title?.let {
                binding.title.setHtml(it)
            }
            payload.end?.let {
                binding.timeText.text = TextUtils.concat(
                    timePrefix, " ", it.format(formatter).bold()
                )
            }
            payload.colorCategory?.let {
                binding.category.setBackgroundColor(it)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.title.setTextColor(ColorManager.color4)
    }

    override fun bind(item: SessionSealed) = binding.run {
        // Only SessionDbModel items are drawn; any other SessionSealed type leaves the recycled
        // row as it was.
        if (item is SessionDbModel) {
            // The container is hidden and the old request cleared before loading, so a recycled
            // row does not show the previous session's logo.
            logoImageContainer.setHidden(true)
            val url =
                "${externalUrl}model=event&id=${item.session.id}&size=${200.dpToPx}x0&circle=0"
            GlideApp.with(binding.root.context).clear(binding.logoImage)
            GlideApp
                .with(binding.root.context)
                .load(url)
                .apply(requestOptions)
                .signature(ObjectKey(item.session.signature.orEmpty()))
                .listener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.logoImageContainer.post {
                            logoImageContainer.setHidden(resource == null)
                            logoImage.setImageDrawable(resource)
                        }
                        // Returning true tells Glide the listener has set the image, so Glide does
                        // not put it into the target itself.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.logoImageContainer.post {
                            logoImageContainer.setHidden(true)
                        }
                        // Returning false lets Glide run its normal failure handling on the
                        // target.
                        return false
                    }
                })
                .into(logoImage)

            // Cleared first because handlePayload sets a color only when one is present.
            category.background = null
            handlePayload(
                OnDemandPayload(
                    item.session.title,
                    item.session.end,
                    item.category?.colorParsed,
                    true
                )
            )
        }
    }
}
