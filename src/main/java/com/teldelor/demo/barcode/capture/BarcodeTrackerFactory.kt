/*
 * Builds one tracker for each barcode the vision MultiProcessor reports. It notifies the optional
 * listener first, then gives each tracker a fresh graphic on the shared overlay.
 */
package com.teldelor.demo.barcode.capture

import com.teldelor.demo.ui.camera.GraphicOverlay
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

class BarcodeTrackerFactory(
    private val mGraphicOverlay: GraphicOverlay<BarcodeGraphic>?,
    val listener: OnBarcodeCreateListener?
) : MultiProcessor.Factory<Barcode> {

    interface OnBarcodeCreateListener {
        fun didCreateBarcode(barcode: Barcode)
    }

    companion object {
        private const val TAG = "BarcodeTrackerFactory"
    }

    override fun create(barcode: Barcode): Tracker<Barcode> {
        // The listener hears about the barcode when its tracker is created, before any graphic is
        // drawn.
        listener?.didCreateBarcode(barcode)
        val graphic = BarcodeGraphic(mGraphicOverlay)
        return BarcodeGraphicTracker(mGraphicOverlay, graphic)
    }
}
