/*
 * Shows an image loaded from a URL through Glide, using a placeholder made of a faint tinted back
 * layer under a front icon layer, each taken from an XML attribute or a default resource.
 * setImageUrl builds the placeholder and starts the load. The Glide listener marks the load as
 * complete, and after that updatePlaceholderTintColor no longer retints anything. Calls to post
 * made while the view is detached are queued and handed to the view's own post once it is attached
 * again.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.tools.glide.GlideApp

class CacheableContentImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Alpha out of 255 given to the placeholder tint on the back layer, so an opaque color
         * becomes about 8 percent opaque.
         */
        const val TINT_ALPHA_PLACEHOLDER_BACKGROUND = 20
    }

    /**
     * Reset to false when a new load starts and set to true once Glide delivers the image, so tint
     * updates only touch the placeholder.
     */
    private var isLoadComplete: Boolean = false
    private val postQueue = ArrayList<Runnable>()
    private var backLayerDrawable: Drawable? = null
    private var frontLayerDrawable: Drawable? = null
    private var placeholderTint: Int = Color.BLACK
    /**
     * Both callbacks return false so that Glide still applies the result or the failure to the
     * view itself; the listener only records a successful load.
     */
    private val listener: RequestListener<Drawable> =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                synchronized(this@CacheableContentImage) {
                    isLoadComplete = true
                }
                return false
            }
        }

    private var attached = false

    init {
        // Missing attributes leave both layer drawables null so that defaults are chosen later,
        // and the tint falls back to black; the TypedArray is recycled after reading.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CacheableContentImage)
        backLayerDrawable = typedArray.getDrawable(R.styleable.CacheableContentImage_backImageDrawable)
        frontLayerDrawable = typedArray.getDrawable(R.styleable.CacheableContentImage_frontImageDrawable)
        placeholderTint = typedArray.getColor(R.styleable.CacheableContentImage_placeholderBackTintColor, Color.BLACK)
        typedArray.recycle()
    }

    private fun createPlaceholderForObject(
        colorTint: Int
    ): Drawable {
        placeholderTint = colorTint
        val placeholderTintColor = ColorUtils.setAlphaComponent(
            colorTint,
            TINT_ALPHA_PLACEHOLDER_BACKGROUND
        )

        // listOfNotNull drops any layer whose drawable cannot be resolved, so the result may hold
        // two, one or no layers, and a loaded default is cached in its field for later calls. With
        // colorTint 0xFF2196F3, the back layer is tinted 0x142196F3.
        val layers = listOfNotNull(
            (backLayerDrawable ?: AppCompatResources.getDrawable(
                context,
                R.drawable.file_type_background
            )?.also {
                backLayerDrawable = it
            })?.also {
                DrawableCompat.setTint(it, placeholderTintColor)
            },
            frontLayerDrawable ?: ResourcesCompat.getDrawable(
                resources,
                R.drawable.file_type_file,
                context.theme
            )?.also {
                frontLayerDrawable = it
            }
        )
        return LayerDrawable(layers.toTypedArray())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        if (postQueue.isNotEmpty()) {
            for (runnable in postQueue) {
                // super.post is used so that the flushed runnables are not queued again by the
                // override below; the queue is cleared afterwards.
                super.post(runnable)
            }
            postQueue.clear()
        }
    }

    override fun onDetachedFromWindow() {
        attached = false
        super.onDetachedFromWindow()
    }

    // Actions posted while detached are queued and run once the view is attached
    override fun post(action: Runnable): Boolean {
        return if (attached) {
            super.post(action)
        } else {
            postQueue.add(action)
            // Reports success even though the action has only been queued and will not run before
            // the next attach.
            true
        }
    }

    fun setImageUrl(url: String?, placeholderTint: Int, frontDrawable: Int) {
        if (isInEditMode) return

        // Every call replaces the front layer with this resource, overriding any XML value, while
        // the back layer keeps its cached drawable.
        frontLayerDrawable = ResourcesCompat.getDrawable(
            resources,
            frontDrawable,
            context.theme
        )

        val placeholder = createPlaceholderForObject(placeholderTint)

        isLoadComplete = false
        // Clearing first cancels any earlier request for this view before the new load starts with
        // the fresh placeholder and no animation.
        GlideApp
            .with(context)
            .clear(this)
        GlideApp
            .with(context)
            .load(url)
            .dontAnimate()
            .placeholder(placeholder)
            .listener(listener)
            .into(this)
    }

    fun updatePlaceholderTintColor(newPlaceholderTintColor: Int) {
        placeholderTint = newPlaceholderTintColor
        if (!isLoadComplete) {
            (drawable as? LayerDrawable)?.apply {
                // A placeholder with fewer than two layers is left untouched; otherwise layer 0,
                // the back layer built by createPlaceholderForObject, gets the faint tint.
                if (numberOfLayers <= 1) return@apply

                getDrawable(0)?.let { layer ->
                    DrawableCompat.setTint(
                        layer,
                        ColorUtils.setAlphaComponent(placeholderTint, TINT_ALPHA_PLACEHOLDER_BACKGROUND)
                    )
                }
            }
        }
    }

}
