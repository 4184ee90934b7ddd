/*
 * Loads server images into an ImageFilterView through Glide and shows a colour-coded placeholder
 * while each load runs. The typed setImageSource overloads pass an entity name and id to the main
 * overload. That overload builds a query URL with a pixel size and hands it to showImageForUrl,
 * which cancels any earlier request for this view and starts the new one. placeholderInitials is
 * shared state read at load time: when it is set, the placeholder is a round initials badge,
 * otherwise a tinted two-layer drawable. Runnables posted while the view is detached are held and
 * replayed once it attaches.
 */
package com.teldelor.demo.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.dpToPx

open class CacheableExternalImage : ImageFilterView {

    /**
     * Rebuilt on each showImageForUrl call that has showPlaceholder true.
     */
    private var placeHolderDrawable: Drawable? = null

    private var attached = false
    /**
     * Only filled while attached is false; onAttachedToWindow empties it.
     */
    private val postQueue = ArrayList<Runnable>()
    /**
     * Reassigned on every setImageSource call, so a change to the current event's apiUrl takes
     * effect on the next load. With no event the base is just "/app/image/?".
     */
    private var externalUrl: String

    /**
     * Stays set across loads until overwritten, so set it before a load to get an initials
     * placeholder; null gives the object placeholder.
     */
    var placeholderInitials: String? = null
    /**
     * Pixel size from the placeholder_text_size attribute or the default dimen, truncated by
     * toInt; the code-only constructor skips initialize, so it stays 0 there.
     */
    private var placeholderNameTextSize: Int = 0


    constructor(context: Context) : super(context) {
        externalUrl =
            if (isInEditMode) "" else "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
        if (isInEditMode) {
            externalUrl = ""
            setImageDrawable(placeHolderDrawable)
        } else {
            externalUrl =
                "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
        if (isInEditMode) {
            externalUrl = ""
            setImageDrawable(placeHolderDrawable)
        } else {
            externalUrl =
                "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
        }
    }

    private fun initialize(context: Context, attributes: AttributeSet) {
        // The TypedArray must be recycled once read, as done below.
        val styledAttributes = context.obtainStyledAttributes(attributes, R.styleable.CacheableExternalImage)
        placeholderNameTextSize = styledAttributes.getDimension(
            R.styleable.CacheableExternalImage_placeholder_text_size,
            context.resources.getDimension(R.dimen.logo_placeholder_default_textsize)
        ).toInt()

        styledAttributes.recycle()
    }

    // Runnables posted before the view is attached are queued and flushed on attach
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // Uses super.post so replayed runnables go straight to the view and are not queued again;
        // remove() empties the queue in the same pass.
        with(postQueue.iterator()) {
            forEach {
                super.post(it)
                remove()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cleared before super so posts made during or after detach are queued until the next
        // attach.
        attached = false
        super.onDetachedFromWindow()
    }

    override fun post(action: Runnable): Boolean {
        // Reports true for a queued runnable even though nothing is scheduled until attach.
        return if (attached) super.post(action) else postQueue.add(action).let { true }
    }

    fun setImageSource(
        entity: String,
        id: Long,
        showPlaceholder: Boolean,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: ((resource: Drawable?) -> Unit) = {}
    ) {
        // Width 0 makes the main overload fall back to 200.dpToPx; height stays 0.
        setImageSource(
            entity,
            id,
            showPlaceholder,
            0,
            0,
            loadOnlyFromCache = loadOnlyFromCache,
            onLoadingFinished = onLoadingFinished
        )
    }


    fun setImageSource(
        entity: String,
        id: Long,
        showPlaceholder: Boolean,
        width: Int = 200,
        height: Int = 0,
        signature: String? = null,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: ((resource: Drawable?) -> Unit) = {}
    ) {
        // These early returns neither clear the current image nor call onLoadingFinished.
        if (isInEditMode) return
        if (!isValidContextForGlide(context)) {
            return
        }

        // Example: entity "sponsor", id 7, width 0 and height 0 give w = 200.dpToPx and h = 0, so
        // the query is "model=sponsor&id=7&size=<w>x0&circle=0".
        var w = width.dpToPx
        val h = height.dpToPx
        if (w == 0) {
            w = 200.dpToPx
        }

        if (w == 0 && h == 0) {
            w = 200.dpToPx
        }

        externalUrl = "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"

        val url =
            "${externalUrl}model=$entity&id=$id&size=${w}x$h&circle=0"

        showImageForUrl(url, showPlaceholder, signature, loadOnlyFromCache, onLoadingFinished)
    }


    /**
     * placeholder() changes requestOptions in place and its result is dropped, hence the
     * CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun showImageForUrl(
        url: String?,
        showPlaceholder: Boolean = true,
        signature: String? = null,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: (resource: Drawable?) -> Unit = { resource -> }
    ) {

        // Cancels this view's pending request so a late result from an earlier URL cannot replace
        // the new one.
        GlideApp.with(context).clear(this)

        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished(null)
                // Returning false lets Glide go on and show its error handling or the resource;
                // the callback only observes the outcome.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished(resource)
                return false
            }
        }

        // With loadOnlyFromCache true, an image missing from the cache fails, and the callback
        // receives null.
        val requestOptions = RequestOptions()
            .onlyRetrieveFromCache(loadOnlyFromCache)
            .dontAnimate()

        if (showPlaceholder) {
            // The colour is hashed from the URL, so the same image always gets the same
            // placeholder colour; a null URL uses color1.
            val color =
                if (url != null) ContextCompat.getColor(context, ColorManager.getColorResourceIdByHash(url)) else ColorManager.color1
            placeHolderDrawable = placeholderInitials?.let {
                createPlaceholderByName(
                    it,
                    color,
                    placeholderNameTextSize
                )
            } ?: createPlaceholderForObject(context, color)

            requestOptions.placeholder(placeHolderDrawable)
        }

        GlideApp
            .with(context)
            .load(url)
            .apply(requestOptions)
            .signature(ObjectKey(signature ?: ""))
            .listener(listener)
            .override(overrideSize)
            .into(this)
    }

    fun <T : Imaginable> setImageSource(
        model: T?,
        showPlaceholder: Boolean,
        loadOnlyFromCache: Boolean = false,
        onLoadingFinished: (resource: Drawable?) -> Unit = { resource -> }
    ) {
        // Cleared to null when model is null, so a null model shows the object placeholder.
        placeholderInitials = model?.initials
        model?.also {
            setImageSource(
                it.imageSourceType,
                it.idForImage,
                showPlaceholder,
                200,
                signature = it.signature,
                loadOnlyFromCache = loadOnlyFromCache,
                onLoadingFinished = onLoadingFinished
            )
        } ?: setImageSource("visitor", 0L, showPlaceholder)
    }

    fun setImageSource(
        model: SponsorEntity,
        showPlaceholder: Boolean,
        onLoadingFinished: (resource: Drawable?) -> Unit = { resource -> }
    ) {
        // Leaves placeholderInitials as is, so initials from an earlier load on this view still
        // show.
        setImageSource(
            "sponsor",
            model.id,
            showPlaceholder,
            200,
            signature = model.signature,
            onLoadingFinished = onLoadingFinished
        )
    }

    fun setImageSource(
        model: AccountEntity,
        showPlaceholder: Boolean,
        onLoadingFinished: (resource: Drawable?) -> Unit = { resource -> }
    ) {
        placeholderInitials = model.initials
        setImageSource(
            "visitor",
            model.id,
            showPlaceholder,
            200,
            signature = model.signature,
            onLoadingFinished = onLoadingFinished
        )
    }

    //region PlaceholderStyle
    fun setRounded(name: String? = null) {
        // Only sets the initials; passing null switches later placeholders back to the object
        // drawable.
        placeholderInitials = name
    }

    enum class PlaceholderType {
        CIRCLE_PERSON, SQUARE_OBJECT
    }
    //endregion

    companion object {
        private const val TAG = "CacheableExternalImage"

        /**
         * Computed once on first use and shared by every instance.
         */
        private val overrideSize: Int by lazy { 100.dpToPx }

        /**
         * Follows the baseContext chain through ContextWrappers until an Activity turns up; an
         * application context yields null.
         */
        private fun getActivity(context: Context?): Activity? {
            if (context == null) return null
            return when (context) {
                is Activity -> context
                is ContextWrapper -> getActivity(context.baseContext)
                else -> null
            }
        }

        /**
         * The context is unwrapped to its Activity, if any, and that Activity is checked; any
         * other non-null context is accepted as is.
         */
        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) return false
            val activity = getActivity(context)
            if (activity != null) {
                return !activity.isFinishing && !activity.isDestroyed
            }
            return true
        }

        /**
         * Round badge: white, bold, upper-cased text at the given pixel size on a circle of
         * primaryColorInt.
         */
        fun createPlaceholderByName(
            text: String,
            primaryColorInt: Int,
            placeholderNameTextSize: Int
        ) = TextDrawable.builder()
            .beginConfig()
            .textColor(Color.WHITE)
            .useFont(Typeface.DEFAULT)
            .fontSize(placeholderNameTextSize)
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(text, primaryColorInt)

        /**
         * Both layers are tinted the same colour and stacked back to front in the LayerDrawable.
         */
        fun createPlaceholderForObject(context: Context, primaryColorInt: Int): Drawable {
            val backLayer = AppCompatResources.getDrawable(
                context,
                R.drawable.placeholder_back_layer
            )?.also {
                DrawableCompat.setTint(it, primaryColorInt)
            }
            val topLayer = AppCompatResources.getDrawable(
                context, R.drawable.ic_placeholder_top_layer
            )?.also {
                DrawableCompat.setTint(it, primaryColorInt)
            }
            return LayerDrawable(listOf(backLayer, topLayer).toTypedArray())
        }
    }
}
