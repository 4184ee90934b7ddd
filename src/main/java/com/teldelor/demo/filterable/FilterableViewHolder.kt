/*
 * Base RecyclerView row holder for list items that can be favorited. bind only sets the logo
 * corner radius, while later changes arrive as Payload objects that update routes to
 * handlePayload, which sets favorite state, action buttons and image loading. Subclasses supply
 * their views by overriding the nullable open properties, and any view left null is skipped. Click
 * listeners are attached once, after the item view is posted, and pass the adapter position to the
 * constructor callbacks.
 */
package com.teldelor.demo.filterable

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.card.MaterialCardView

/**
 * The value returned by onDetail is passed to onDetailAction. onFavoriteChange does nothing unless
 * a callback is supplied.
 */
abstract class FilterableViewHolder<T : FavoriteInterface>(
    view: View,
    private val onDetail: (Int, List<View?>?) -> Any?,
    private val onFavoriteChange: (Int) -> Unit = {}
) : RecyclerView.ViewHolder(view), ImageGlideHolder {
    companion object
    {
        private val TAG = FilterableViewHolder::class.java.simpleName
    }
    // This is null here, so handlePayload skips all image work unless a subclass overrides it.
    override val imageView: CacheableExternalImage? = null
    protected open val favoriteContainerGroupView: View? = null
    protected open val logoContainer: MaterialCardView? = null
    protected open val imageViewContainer: View? = null
    protected open val microphoneIconView: View? = null
    protected open val favoriteIconWrapView: StarProgressGroup? = null
    protected open val clickableView: View? = null
    protected open val messageButton: View? = null
    protected open val meetingButton: View? = null

    // Read when a click happens, so a subclass override is already in effect.
    protected open val transitionsView: List<View?>? = null

    // Resolved once per holder and put back on logoContainer only when setImageSource reports a
    // non-null result.
    private val strokeColor = ContextCompat.getColor(
        itemView.context,
        R.color.logo_stroke
    )

    protected open val notPersonRadius: Float = itemView.resources.getDimension(R.dimen.logo_exhibitor_radius_small)
    protected open val personRadius: Float = itemView.resources.getDimension(R.dimen.logo_list_radius)

    open fun bind(item: T)
    {
        // Items that do not implement Imaginable get square corners (0f).
        logoContainer?.radius = when (item) {
            is Imaginable -> if (item.isPerson) {
                personRadius
            } else {
                notPersonRadius
            }
            else -> 0f
        }
    }

    abstract fun onDetailAction(any: Any?)

    open fun handlePayload(payload: Payload) {

        // This repaints the star, so brand color changes also reach rows already on screen.
        if (payload.updateColors)
            updateColors()

        payload.favorite?.let {
            favoriteIconWrapView?.changeState(it, null)
        }
        payload.favoriteProgress?.let {
            favoriteIconWrapView?.changeState(null, it)
        }

        // For example, true with a null config shows the favorite group but keeps the star hidden,
        // because null is not equal to true.
        payload.enableUserAction?.let {
            favoriteContainerGroupView?.setHidden(!it)
            // The star stays hidden unless user actions and connections are both enabled
            favoriteIconWrapView?.setHidden(
                !it || AppDelegate.getInstance().config?.isEnableConnection != true
            )
        }

        payload.enableMessaging?.let {
            messageButton?.setHidden(!it)
        }
        payload.enableMeeting?.let {
            meetingButton?.setHidden(!it)
        }

        payload.imageInfo?.let {
            microphoneIconView?.apply {
                visibility = if (payload.imageInfo.imageInfo.isSpeaker) View.VISIBLE else View.GONE
            }
            imageView?.let { image ->
                logoContainer?.strokeColor = 0
                // The placeholder container is shown or hidden only when the image view has no
                // tag.
                if (image.tag == null)
                    imageViewContainer?.visibility = if (payload.imageInfo.showPlaceholder) View.VISIBLE else View.GONE

                // A non-empty imageSourceType selects setImageSource. Otherwise the image loads
                // from its URL and signature, and that path shows the container but never sets the
                // stroke back.
                if (payload.imageInfo.imageInfo.imageSourceType.isNotEmpty())
                    image.setImageSource(
                        payload.imageInfo.imageInfo,
                        payload.imageInfo.showPlaceholder
                    ) { it?.let {
                        imageViewContainer?.visible()
                        logoContainer?.strokeColor = strokeColor
                    } }
                else
                    image.showImageForUrl(
                        payload.imageInfo.imageInfo.imageUrl,
                        payload.imageInfo.showPlaceholder,
                        payload.imageInfo.imageInfo.signature
                    ) { it?.let {
                        imageViewContainer?.visible()
                    } }
            }
        }
    }

    open fun onItemViewReady() {
        itemView.setOnSingleClickListener {
            // NO_POSITION clicks, such as during removal or before layout, are ignored.
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val view = transitionsView
                onDetailAction(onDetail(pos, view))
            }
        }
        clickableView?.setOnSingleClickListener {
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val view = transitionsView
                onDetailAction(onDetail(pos, view))
            }
        }
        // Only the star button toggles the favorite; taps on the rest of the star group reach no
        // handler here.
        favoriteIconWrapView?.starButton?.setOnSingleClickListener {
            val pos = absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onFavoriteChange(pos)
            }
        }
    }

    fun update(payloads: List<Any?>) {
         // Entries that are not Payload are ignored. Payloads apply in list order, so a later one
         // overrides an earlier one.
         payloads.forEach {
             if (it is Payload)
                 handlePayload(it)
         }
    }

    init {
        // Posting delays listener setup until the subclass has finished construction, so
        // overridden view properties are set when onItemViewReady reads them.
        itemView.post {
            onItemViewReady()
        }
    }

    open fun updateColors()
    {
        favoriteIconWrapView?.setColors(
            ColorManager.brand1,
            ColorManager.brand1,
            Color.WHITE,
            Color.WHITE,
            ColorManager.brand1,
            Color.LTGRAY,
        )
    }

    // A null field means that part of the row is left unchanged.
    open class Payload(
        val favorite: Boolean?,
        val favoriteProgress: Boolean?,
        val updateColors: Boolean,
        val enableUserAction: Boolean? = null,
        val enableMessaging: Boolean? = null,
        val enableMeeting: Boolean? = null,
        val imageInfo: ImageInfoHelper? = null,
    ) {

        /**
         * Builds a full refresh from a wrapper: colors always update, user actions are enabled
         * only when userAccount is non-null, messaging and meeting stay unchanged, and image info
         * is built only for Imaginable items.
         */
        constructor(container: FilterItemWrapper<out FavoriteInterface>) : this(
            container.item.isFavorite,
            container.item.progressUpdate,
            true,
            container.userAccount != null,
            null,
            null,
            (container.item as? Imaginable)?.let { item -> ImageInfoHelper(
                item,
                container.showPlaceholder
            ) }
        )

    }

}
