/*
 * Connects the camera pipeline to a single outcome. The CameraSource feeds frames to a
 * BarcodeDetector, whose MultiProcessor gets trackers from BarcodeTrackerFactory with this
 * activity as its listener, and didCreateBarcode receives each new code. The handled flag lets
 * only the first code through; that code either ends the screen with a result or goes to
 * BarcodeCaptureViewModel, whose outputs observeScan watches. The camera starts only once both the
 * preview surface exists and the camera permission is granted. ActivityContract carries the two
 * options in as extras and reads the result extras back.
 */
package com.teldelor.demo.barcode.capture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.teldelor.demo.activities.BaseLocaleActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.BarcodeCaptureBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.ui.camera.CameraSource
import com.teldelor.demo.ui.camera.GraphicOverlay
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Scans one code with the camera. With [BarcodeContractData.onlyScan] the code goes back to the
 * caller (a meeting check-in, say); otherwise it is a badge scan: a picture of the badge is stored,
 * the code is recognised by BarcodeCaptureViewModel, and a recognised person opens the lead editor,
 * an event link goes back to the caller, any other link opens outside the app.
 */
class BarcodeCaptureActivity : BaseLocaleActivity(), BarcodeTrackerFactory.OnBarcodeCreateListener {

    /**
     * The ARG_ keys carry the options into the screen and the RESULT_ keys carry the result back,
     * so the contract and the activity must use the same strings.
     */
    companion object {
        private const val ARG_ONLY_SCAN = "BarcodeCaptureActivity.onlyScan"
        private const val ARG_LEAD_CAPTURE = "BarcodeCaptureActivity.leadCapture"
        private const val RESULT_BARCODE = "BarcodeCaptureActivity.barcode"
        private const val RESULT_DEEP_LINK = "BarcodeCaptureActivity.deepLink"
    }

    /**
     * Starts the scanner with its options and reads back the code or the event link it found;
     * null when the scan was cancelled.
     */
    class ActivityContract : ActivityResultContract<BarcodeContractData, BarcodeResult?>() {
        /**
         * Both options are always written, so the activity's lazy reads see the caller's values
         * rather than their defaults.
         */
        override fun createIntent(context: Context, input: BarcodeContractData): Intent =
            Intent(context, BarcodeCaptureActivity::class.java)
                .putExtra(ARG_ONLY_SCAN, input.onlyScan)
                .putExtra(ARG_LEAD_CAPTURE, input.leadCapture)

        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): BarcodeResult? {
            // A cancel gives null. That includes a back press, a refused permission, a failed
            // camera start, and a scan that opened the lead editor or an outside link: all of
            // these finish without setResult.
            if (resultCode != Activity.RESULT_OK || intent == null) return null
            // finishWith sets one of the two extras and leaves the other null, so the caller must
            // check which one it got.
            return BarcodeResult(
                barcode = intent.getParcelableExtra(RESULT_BARCODE),
                deepLink = intent.getParcelableExtra(RESULT_DEEP_LINK)
            )
        }
    }

    private lateinit var binding: BarcodeCaptureBinding
    private var cameraSource: CameraSource? = null
    /**
     * The reads are lazy because the intent is only there after the activity is attached. Without
     * the extra, the screen is a plain scan that returns the code.
     */
    private val onlyScan by lazy { intent.getBooleanExtra(ARG_ONLY_SCAN, true) }
    /**
     * Only read when a badge scan opens the lead editor.
     */
    private val leadCapture by lazy { intent.getBooleanExtra(ARG_LEAD_CAPTURE, false) }

    /** One code a screen: detections after the first are ignored. */
    private val handled = AtomicBoolean(false)

    private val viewModel: BarcodeCaptureViewModel by viewModels { BarcodeCaptureViewModel.ViewModelFactory() }

    /**
     * Registered as a field, so it exists before the activity starts, as the result API requires.
     * A refusal closes the scanner; a grant retries startCamera.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else finish()
    }

    /**
     * The camera follows the preview surface: it starts when the surface is created and stops when
     * it is destroyed. It is released only in onDestroy.
     */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) = startCamera()
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource?.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BarcodeCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ALL_FORMATS makes the detector report every barcode type it supports, not only QR codes.
        val detector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        // the binding holds the overlay as a raw type; it shows barcode graphics
        @Suppress("UNCHECKED_CAST")
        val overlay = binding.graphicOverlay as GraphicOverlay<BarcodeGraphic>
        // The MultiProcessor asks the factory for one tracker per code in view, so several codes
        // at once each get their own graphic on the overlay.
        detector.setProcessor(MultiProcessor.Builder(BarcodeTrackerFactory(overlay, this)).build())
        // The source is built here but not started, because starting needs a valid surface and the
        // permission. previewSize is read back later in didCreateBarcode for the picture callback.
        cameraSource = CameraSource.Builder(this, detector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setRequestedFps(15f)
            .setAutoFocusEnabled(true)
            .build()
        // This is what starts the camera, since surfaceCreated calls startCamera.
        binding.preview.holder.addCallback(surfaceCallback)

        // A plain scan returns the code directly, so only a badge scan watches the view model.
        if (!onlyScan) observeScan()
    }

    private fun observeScan() {
        // The lead editor opens with firstRunFromScan true, and the exhibitor id is null when the
        // user has none. The scanner then closes without a result, so the caller's contract gets
        // null.
        viewModel.scanToConfirm.observe(this) { event ->
            event.infoOrNull?.let { scan ->
                EditContactActivity.editScanContact(
                    activity = this,
                    scan = scan,
                    exhibitorId = AppDelegate.instance.user?.account?.exhibitor?.id,
                    isShowFullProfile = leadCapture,
                    firstRunFromScan = true,
                )
                finish()
            }
        }
        // The uri opens with ACTION_VIEW in another app, and the scanner again closes without a
        // result.
        viewModel.openUriAction.observe(this) { event ->
            event.infoOrNull?.let { uri ->
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                finish()
            }
        }
        // repeatOnLifecycle cancels both collectors when the screen stops and starts them again on
        // start, so no result is acted on in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterNotNull skips the empty value, so only a found target ends the screen with
                // RESULT_OK and the deep link.
                viewModel.deeplinkTargetResult.filterNotNull().onEach { finishWith(deepLink = it) }.launchIn(this)
                viewModel.scanError.onEach { error ->
                    if (error != -1) {
                        Toast.makeText(this@BarcodeCaptureActivity, error, Toast.LENGTH_LONG).show()
                        // After the error is cleared, handled is set back to false, which reopens
                        // the gate so the next code in view is processed and the user can try
                        // again.
                        viewModel.clearError()
                        handled.set(false)
                    }
                }.launchIn(this)
            }
        }
    }

    private fun startCamera() {
        // Without the permission, the request is launched and this call stops; a grant calls
        // startCamera again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA)
            return
        }
        // The permission result can arrive before the surface exists; in that case surfaceCreated
        // starts the camera later.
        if (!binding.preview.holder.surface.isValid) return
        try {
            cameraSource?.start(binding.preview.holder)
        } catch (e: IOException) {
            // After a failed start, the source is released and set to null, so the later ?. calls
            // on it do nothing, and the screen closes.
            cameraSource?.release()
            cameraSource = null
            Toast.makeText(this, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Called on the detector's thread for each new code in view.
     */
    override fun didCreateBarcode(barcode: Barcode) {
        // compareAndSet lets exactly one of several codes arriving together through, across
        // threads. The gate stays closed until the screen finishes or a scan error reopens it.
        if (!handled.compareAndSet(false, true)) return
        // The rest touches the result, the camera and the view model, so it runs on the main
        // thread.
        runOnUiThread {
            if (onlyScan) {
                finishWith(barcode = barcode)
            } else {
                // The random name labels the stored picture and is passed along with the code,
                // which ties the two together.
                val fileName = UUID.randomUUID().toString()
                // A code without a bounding box gets an empty Rect.
                val box = barcode.boundingBox ?: Rect()
                val size = cameraSource?.previewSize
                // If the preview size is unknown, no picture is taken, but the code is still
                // handled.
                if (size != null) {
                    cameraSource?.takePicture(ScanPictureCallback(size, box, fileName) {})
                }
                // A null raw or display value is passed on as an empty string.
                viewModel.handleBarcode(scanner.Barcode(barcode.rawValue.orEmpty(), barcode.displayValue.orEmpty()), fileName)
            }
        }
    }

    /**
     * Both extras are always put, with the one not given set to null; parseResult reads both.
     */
    private fun finishWith(barcode: Barcode? = null, deepLink: DeepLinkTarget? = null) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(RESULT_BARCODE, barcode).putExtra(RESULT_DEEP_LINK, deepLink)
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After a failed start cameraSource is already null, so this does nothing.
        cameraSource?.release()
    }
}
