package com.teldelor.demo.barcode.capture

import com.teldelor.demo.ui.camera.GraphicOverlay
import k9.d_2
import k9.e_2
import l9.a_2

class BarcodeTrackerFactory(
    private val mGraphicOverlay: GraphicOverlay<BarcodeGraphic>?,
    val listener: OnBarcodeCreateListener?
) : d_2.b_2<a_2> {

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
