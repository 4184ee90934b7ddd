package com.teldelor.demo.ui.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.math.abs

/**
 * Runs the camera preview into a SurfaceHolder and hands each preview image, as a Frame, to the
 * detector on a worker thread (always the newest image; images that arrive while one is being
 * detected are skipped). takePicture delivers a JPEG of the scene.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val context: Context,
    private val detector: Detector<*>,
    val cameraFacing: Int,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val requestedFps: Float,
    private val autoFocus: Boolean
) {

    interface PictureCallback {
        fun onPictureTaken(bytes: ByteArray?)
    }

    private val cameraLock = Any()
    private var camera: Camera? = null
    private var rotation = 0

    /** Size of the preview images the detector gets; null until started. */
    var previewSize: Size? = null
        private set

    private var processingThread: Thread? = null
    private var frameProcessor: FrameProcessor? = null
    private val bytesToBuffer = HashMap<ByteArray, ByteBuffer>()

    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var facing = CAMERA_FACING_BACK
        private var width = 1024
        private var height = 768
        private var fps = 30f
        private var autoFocus = true

        fun setFacing(facing: Int) = apply { this.facing = facing }

        fun setRequestedPreviewSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setRequestedFps(fps: Float) = apply { this.fps = fps }

        fun setAutoFocusEnabled(enabled: Boolean) = apply { autoFocus = enabled }

        fun build() = CameraSource(context, detector, facing, width, height, fps, autoFocus)
    }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        synchronized(cameraLock) {
            if (camera != null) return this
            val processor = FrameProcessor()
            frameProcessor = processor
            processingThread = Thread(processor, "CameraSource frames").also { it.start() }
            try {
                camera = createCamera()
                camera?.setPreviewDisplay(holder)
                camera?.startPreview()
            } catch (e: Exception) {
                stop()
                throw e
            }
        }
        return this
    }

    fun stop() {
        synchronized(cameraLock) {
            frameProcessor?.stop()
            processingThread?.let {
                try {
                    it.join()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            processingThread = null
            frameProcessor = null
            bytesToBuffer.clear()
            camera?.let {
                it.stopPreview()
                it.setPreviewCallbackWithBuffer(null)
                try {
                    it.setPreviewDisplay(null)
                } catch (e: IOException) {
                }
                it.release()
            }
            camera = null
        }
    }

    fun release() {
        stop()
        detector.release()
    }

    fun takePicture(callback: PictureCallback) {
        synchronized(cameraLock) {
            val cam = camera ?: return
            cam.takePicture(null, null) { data, taken ->
                callback.onPictureTaken(data)
                // The preview stops while a picture is taken.
                synchronized(cameraLock) {
                    if (camera === taken) taken.startPreview()
                }
            }
        }
    }

    private fun createCamera(): Camera {
        val id = cameraId(cameraFacing) ?: throw IOException("No camera facing $cameraFacing")
        val cam = Camera.open(id)
        try {
            val parameters = cam.parameters

            val size = parameters.supportedPreviewSizes.minByOrNull {
                abs(it.width - requestedWidth) + abs(it.height - requestedHeight)
            } ?: throw IOException("No preview size")
            previewSize = Size(size.width, size.height)
            parameters.setPreviewSize(size.width, size.height)
            parameters.supportedPictureSizes.minByOrNull {
                abs(it.width - size.width) + abs(it.height - size.height)
            }?.let { parameters.setPictureSize(it.width, it.height) }

            val wanted = (requestedFps * 1000).toInt()
            parameters.supportedPreviewFpsRange.minByOrNull {
                abs(wanted - it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) + abs(wanted - it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
            }?.let {
                parameters.setPreviewFpsRange(it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
            }
            parameters.previewFormat = ImageFormat.NV21
            if (autoFocus && parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            setRotation(cam, parameters, id)
            cam.parameters = parameters

            cam.setPreviewCallbackWithBuffer { data, fromCamera -> frameProcessor?.setNextFrame(data, fromCamera) }
            repeat(4) { cam.addCallbackBuffer(createBuffer(size.width, size.height)) }
        } catch (e: Exception) {
            cam.release()
            throw e
        }
        return cam
    }

    private fun setRotation(cam: Camera, parameters: Camera.Parameters, cameraId: Int) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val angle: Int
        val displayAngle: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360
            displayAngle = (360 - angle) % 360
        } else {
            angle = (info.orientation - degrees + 360) % 360
            displayAngle = angle
        }
        rotation = angle / 90
        cam.setDisplayOrientation(displayAngle)
        parameters.setRotation(angle)
    }

    private fun createBuffer(width: Int, height: Int): ByteArray {
        val bits = width.toLong() * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21)
        val bytes = ByteArray((bits / 8).toInt() + 1)
        val buffer = ByteBuffer.wrap(bytes)
        bytesToBuffer[bytes] = buffer
        return bytes
    }

    private fun cameraId(facing: Int): Int? {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == facing) return i
        }
        return null
    }

    /**
     * Keeps only the newest preview image and runs the detector on it; the image's buffer goes
     * back to the camera once detection is done.
     */
    private inner class FrameProcessor : Runnable {
        private val lock = Object()
        private var active = true
        private var pendingData: ByteArray? = null
        private var pendingCamera: Camera? = null
        private var frameId = 0

        fun stop() {
            synchronized(lock) {
                active = false
                lock.notifyAll()
            }
        }

        fun setNextFrame(data: ByteArray, camera: Camera?) {
            synchronized(lock) {
                pendingData?.let { pendingCamera?.addCallbackBuffer(it) }
                pendingData = data
                pendingCamera = camera
                lock.notifyAll()
            }
        }

        override fun run() {
            while (true) {
                val data: ByteArray
                val cam: Camera?
                synchronized(lock) {
                    while (active && pendingData == null) {
                        try {
                            lock.wait()
                        } catch (e: InterruptedException) {
                            return
                        }
                    }
                    if (!active) return
                    data = pendingData!!
                    cam = pendingCamera
                    pendingData = null
                }
                val size = previewSize
                val buffer = bytesToBuffer[data]
                try {
                    if (size != null && buffer != null) {
                        val frame = Frame.Builder()
                            .setImageData(buffer, size.width, size.height, ImageFormat.NV21)
                            .setId(frameId++)
                            .setTimestampMillis(System.currentTimeMillis())
                            .setRotation(rotation)
                            .build()
                        detector.receiveFrame(frame)
                    }
                } catch (e: RuntimeException) {
                    // A failed detection skips this image only.
                } finally {
                    cam?.addCallbackBuffer(data)
                }
            }
        }
    }

    companion object {
        const val CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK
        const val CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT
    }
}
