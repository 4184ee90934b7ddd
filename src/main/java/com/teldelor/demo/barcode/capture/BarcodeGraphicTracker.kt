/*
 * Keeps one BarcodeGraphic on the overlay while the vision pipeline tracks a barcode. Each update
 * adds it and passes it the latest barcode, while a missing frame or the end of tracking removes
 * it.
 */
package com.teldelor.demo.barcode.capture

import com.teldelor.demo.ui.camera.GraphicOverlay
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

class BarcodeGraphicTracker( private val mOverlay: GraphicOverlay<BarcodeGraphic>?,
private val mGraphic: BarcodeGraphic): Tracker<Barcode>() {

    companion object {
        private const val TAG = "BarcodeGraphicTracker"
    }

    override fun onNewItem(id: Int, item: Barcode) {
        // Only the tracking id is set here; the graphic is not shown until onUpdate adds it.
        mGraphic.setId(id)

    }

    override fun onUpdate(detectionResults: Detector.Detections<Barcode>, item: Barcode) {
        mOverlay?.add(mGraphic)
        mGraphic.updateItem(item)
    }

    override fun onDone() {
        mOverlay?.remove(mGraphic)
    }

    override fun onMissing(detectionResults: Detector.Detections<Barcode>) {
        mOverlay?.remove(mGraphic)
    }

}
