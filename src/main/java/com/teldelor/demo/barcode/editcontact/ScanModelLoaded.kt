/*
 * Applies a loaded scan: the edit fields are refreshed first, then scanModel; null is ignored.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

internal fun EditContactViewModel.onScanModelLoaded(model: ScanAccountDbModel?) {
    if (model != null) {
        updateLeadInfo(model.scan)
        _scanModel.value = model
    }
}
