package com.teldelor.demo.barcode.capture

import com.teldelor.demo.ui.camera.GraphicOverlay
import com.google.android.gms.vision.MultiProcessor as d_2
import com.google.android.gms.vision.Tracker as e_2
import com.google.android.gms.vision.barcode.Barcode as a_2

class BarcodeTrackerFactory(
    private val mGraphicOverlay: GraphicOverlay<BarcodeGraphic>?,
    val listener: OnBarcodeCreateListener?
) : d_2.Factory<a_2> {

    interface OnBarcodeCreateListener {
        fun didCreateBarcode(barcode: a_2)
    }

    companion object {
        private const val TAG = "BarcodeTrackerFactory"
    }

    /**
     * The listener is told before the tracker is built. Every call makes a new graphic and
     * tracker, so none is shared.
     */
    override fun create(barcode: a_2): e_2<a_2> {
        listener?.didCreateBarcode(barcode)
        val graphic = BarcodeGraphic(mGraphicOverlay)
        return BarcodeGraphicTracker(mGraphicOverlay, graphic)
    }
}
