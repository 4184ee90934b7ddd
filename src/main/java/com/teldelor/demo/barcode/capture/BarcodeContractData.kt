/*
 * Holds two scan-mode flags; by default it only scans, with lead capture off.
 */
package com.teldelor.demo.barcode.capture

data class BarcodeContractData(
    val onlyScan: Boolean = true,
    val leadCapture: Boolean = false
)
