/*
 * Asks the model to load a scan model, skipping null ids.
 */
package com.teldelor.demo.barcode.editcontact

class ScanModelRequester(private val model: EditContactViewModel) {
    suspend operator fun invoke(scanId: Long?) {
        scanId?.also {
            model.requestScanModel(it)
        }
    }
}
