/*
 * Pairs an optional scanned barcode with an optional deep link target.
 */
package com.teldelor.demo.barcode.capture

import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.google.android.gms.vision.barcode.Barcode

data class BarcodeResult(
    val barcode: Barcode?,
    val deepLink: DeepLinkTarget?
)
