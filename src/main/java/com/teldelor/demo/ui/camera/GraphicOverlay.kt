package com.teldelor.demo.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.teldelor.demo.ui.camera.CameraSource.Companion.CAMERA_FACING_FRONT

/**
 * View drawn over the camera preview. Graphics (e.g. one per detected barcode) are added and
 * removed as detection goes; their coordinates are in the camera's preview image and are mapped
 * to this view with the Graphic helpers.
 */
class GraphicOverlay<T : GraphicOverlay.Graphic> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val lock = Any()
    private val graphics = LinkedHashSet<T>()
    private var previewWidth = 0
    private var previewHeight = 0
    private var widthScale = 1f
    private var heightScale = 1f
    private var facing = CameraSource.CAMERA_FACING_BACK

    /**
     * A graphic shown on the overlay. A graphic made without an overlay draws nowhere.
     */
    abstract class Graphic(private val overlay: GraphicOverlay<*>?) {

        abstract fun draw(canvas: Canvas)

        /** A horizontal size in preview pixels, in view pixels. */
        fun scaleX(horizontal: Float): Float = horizontal * (overlay?.widthScale ?: 1f)

        /** A vertical size in preview pixels, in view pixels. */
        fun scaleY(vertical: Float): Float = vertical * (overlay?.heightScale ?: 1f)

        /** An x in the preview image, in view coordinates (mirrored for the front camera). */
        fun translateX(x: Float): Float {
            val o = overlay ?: return x
            return if (o.facing == CAMERA_FACING_FRONT) o.width - scaleX(x) else scaleX(x)
        }

        /** A y in the preview image, in view coordinates. */
        fun translateY(y: Float): Float = scaleY(y)

        fun postInvalidate() {
            overlay?.postInvalidate()
        }
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: T) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: T) {
        synchronized(lock) { graphics.remove(graphic) }
        postInvalidate()
    }

    /**
     * Size of the camera preview image and which camera takes it, for the coordinate mapping.
     */
    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(lock) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                widthScale = width.toFloat() / previewWidth
                heightScale = height.toFloat() / previewHeight
            }
            graphics.forEach { it.draw(canvas) }
        }
    }
}
