/*
 * Supplies drawables for img tags in parsed HTML and fills them in once Glide has loaded each
 * image. getDrawable returns a small transparent wrapper at once, because the parser needs a
 * drawable right away. It also starts a request whose BitmapDrawableTarget later puts the image
 * into that wrapper, resizes its bounds and reassigns the TextView's text so layout picks up the
 * new size. The TextView is held weakly, so a load finishing after the view is gone changes
 * nothing on screen.
 */
package com.teldelor.demo.tools.glide

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.net.Uri
import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.teldelor.demo.R
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class GlideImageGetter(
    textView: TextView,
    private val baseUrl: String?,
    private val useTextDimension: Boolean = true,
    densityAware: Boolean = true,
    @DrawableRes private val progressDrawable: Int? = null,
    private val needToDpConvert: Boolean = false
) : Html.ImageGetter {

    private val container: WeakReference<TextView> = WeakReference(textView)
    private val transparentDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getDrawable(source: String): Drawable? {
        val container = container.get()
        // A source with no host counts as relative, and baseUrl is concatenated in front with no
        // separator added. So baseUrl must end with a slash when sources do not start with one; a
        // null baseUrl leaves the source unchanged.
        val url = if (Uri.parse(source).host.isNullOrEmpty()) (baseUrl ?: "") + source else source
        return if (container != null) {
            val placeholder = ColorDrawable(Color.TRANSPARENT)
            // The 10x10 bounds reserve a small slot in the line until the real size is known.
            placeholder.setBounds(0, 0, 10,10)
            val imageWrapper = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ImageWrapperApi23(placeholder)
            } else {
                ImageWrapper(placeholder).apply {
                    // ImageWrapper takes its size from its own bounds, so they are copied here to
                    // start it at the same 10x10.
                    this.bounds = placeholder.bounds
                }
            }
            val bitmapDrawableTarget = BitmapDrawableTarget(imageWrapper)
            val context = container.context
            GlideApp.with(context).load(url).apply(RequestOption)
                .placeholder(progressDrawable ?: R.drawable.divider16dp_transparent)
                .into(bitmapDrawableTarget)
            // This is returned before loading finishes, and the span keeps this object, so the
            // loaded image is put inside it rather than replacing it.
            imageWrapper
        } else {
            null
        }
    }

    /**
     * It is an inner class so it can reach the weak TextView reference and the sizing flags of the
     * getter that created it.
     */
    inner class BitmapDrawableTarget(private val imageWrapper: Drawable) : Target<Drawable> {
        private var request: Request? = null
        @SuppressLint("NewApi")
        private fun setDrawable(drawable: Drawable) {
            if (imageWrapper is ImageWrapper) {
                imageWrapper.setBitmapDrawable(drawable)
            } else if (imageWrapper is ImageWrapperApi23) {
                imageWrapper.drawable = drawable
            }
            val container = container.get()
            if (container != null) {
                // Example: a 200x100 image in a view with lineHeight 50 becomes 100x50, while a
                // 40x20 image keeps its size because only taller images are shrunk.
                var newWidth = drawable.intrinsicWidth
                var newHeight = drawable.intrinsicHeight
                if (useTextDimension) {
                    val targetHeight = container.lineHeight
                    if (newHeight > targetHeight) {
                        newHeight = targetHeight
                        newWidth = (drawable.intrinsicWidth * (targetHeight / drawable.intrinsicHeight.toFloat())).toInt()
                    }
                }
                // This branch recomputes both sides from the intrinsic size and replaces any
                // line-height scaling above: 200x100 at density 2.0 gives 400x200.
                if (needToDpConvert) {
                    val res: Resources = container.context.resources
                    newWidth = (drawable.intrinsicWidth * res.displayMetrics.density).roundToInt()
                    newHeight = (drawable.intrinsicHeight * res.displayMetrics.density).roundToInt()
                }
                val newBounds = Rect(0, 0, newWidth, newHeight)
                if (imageWrapper is ImageWrapper) {
                    imageWrapper.bounds = newBounds
                } else if (imageWrapper is ImageWrapperApi23) {
                    imageWrapper.bounds = newBounds
                }
                imageWrapper.invalidateSelf()
                // Reassigning the same text makes the TextView lay out again, so the image span is
                // measured with its new bounds.
                container.text = container.text
                container.invalidate()
            }
        }

        override fun onLoadStarted(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {}
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun getSize(cb: SizeReadyCallback) {
            // SIZE_ORIGINAL asks Glide for the image at its source dimensions rather than fitted
            // to a view, which leaves all resizing to setDrawable.
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun removeCallback(cb: SizeReadyCallback) {}
        override fun setRequest(request: Request?) {
            this.request = request
        }

        override fun getRequest(): Request? {
            return request
        }

        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}
    }

    /**
     * Holds at most one of a bitmap or a GIF and draws it at its own bounds; the placeholder
     * passed in is kept only until a loaded drawable arrives and is never drawn.
     */
    private class ImageWrapper constructor(drawable: Drawable) : Drawable() {
        private var mBitMapDrawable: BitmapDrawable? = null
        private var gifDrawable: GifDrawable? = null
        private var mDrawable: Drawable? = drawable

        override fun draw(canvas: Canvas) {
            mBitMapDrawable?.draw(canvas)
            gifDrawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            // This method is required
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // This method is required
        }

        override fun getOpacity(): Int {
            // Must be PixelFormat.UNKNOWN, TRANSLUCENT, TRANSPARENT, or OPAQUE
            return PixelFormat.OPAQUE
        }

        override fun invalidateSelf() {
            super.invalidateSelf()
            mBitMapDrawable?.invalidateSelf()
            gifDrawable?.invalidateSelf()
        }

        /**
         * Types other than BitmapDrawable or GifDrawable leave whatever was shown before in place.
         * The new drawable takes this wrapper's current bounds, which setDrawable then replaces.
         */
        fun setBitmapDrawable(drawable: Drawable) {
            mDrawable = null
            if (drawable is BitmapDrawable) {
                gifDrawable = null
                mBitMapDrawable = drawable
                mBitMapDrawable?.bounds = bounds
            } else if (drawable is GifDrawable) {
                mBitMapDrawable = null
                gifDrawable = drawable
                gifDrawable?.bounds = bounds
            }
        }

        override fun setBounds(bounds: Rect) {
            super.setBounds(bounds)
            mBitMapDrawable?.bounds = bounds
            gifDrawable?.bounds = bounds
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            mBitMapDrawable?.bounds = bounds
            mBitMapDrawable?.invalidateSelf()
            gifDrawable?.bounds = bounds
            gifDrawable?.invalidateSelf()
        }

        // This method is fired to determine the intrinsic height of the drawable
        override fun getIntrinsicHeight(): Int {
            // Before loading this is the 10 from the placeholder bounds; afterwards it is the
            // height that setDrawable chose.
            return bounds.height()
        }

        // Same for the width
        override fun getIntrinsicWidth(): Int {
            return bounds.width()
        }
    }

    /**
     * DrawableWrapper draws whatever drawable it wraps, so assigning drawable in setDrawable is
     * enough to show the loaded image.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private class ImageWrapperApi23 constructor(bitmap: Drawable): DrawableWrapper(bitmap)

    companion object {
        private val TAG = GlideImageGetter::class.java.simpleName
        /**
         * One options object is shared by every getter: automatic disk caching and high request
         * priority.
         */
        private val RequestOption = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH)
    }
}
