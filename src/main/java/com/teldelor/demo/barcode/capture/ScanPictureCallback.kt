/*
 * Handles a captured camera picture. The callback runs first; then the bytes, which may be null,
 * go to the scan store manager with the size, box and file UUID given at construction.
 */
package com.teldelor.demo.barcode.capture

import android.graphics.Rect
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.ui.camera.CameraSource
import com.google.android.gms.common.images.Size

class ScanPictureCallback(private val size: Size, private val box: Rect, private val fileUUID: String, private val callback: () -> Unit): CameraSource.PictureCallback {

    companion object {
        private val TAG = ScanPictureCallback::class.java.simpleName
    }

    override fun onPictureTaken(bytes: ByteArray?) {
        callback()
        AppDelegate.getInstance().scanStoreManager.handleScanImage(size, box, fileUUID, bytes)
    }

}
