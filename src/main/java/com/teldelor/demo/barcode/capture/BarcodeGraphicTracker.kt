package com.teldelor.demo.barcode.capture

import com.teldelor.demo.ui.camera.GraphicOverlay
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker as e_2
import com.google.android.gms.vision.barcode.Barcode as a_2

/**
 * With a null overlay nothing is drawn, but the graphic still gets its id and item.
 */
class BarcodeGraphicTracker( private val mOverlay: GraphicOverlay<BarcodeGraphic>?,
private val mGraphic: BarcodeGraphic): e_2<a_2>() {

    companion object {
        private const val TAG = "BarcodeGraphicTracker"
    }

    override fun onNewItem(id: Int, item: a_2) {
        mGraphic.setId(id)

    }

    /**
     * The graphic is re-added on every update, so it reappears after onMissing or onDone removed
     * it.
     */
    override fun onUpdate(detectionResults: Detector.Detections<a_2>, item: a_2) {
        mOverlay?.add(mGraphic)
        mGraphic.updateItem(item)
    }

    override fun onDone() {
        mOverlay?.remove(mGraphic)
    }

    override fun onMissing(detectionResults: Detector.Detections<a_2>) {
        mOverlay?.remove(mGraphic)
    }

}
