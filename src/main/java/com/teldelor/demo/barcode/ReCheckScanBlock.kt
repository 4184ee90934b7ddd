/*
 * A callback that passes its weak reference to reCheckScanWeakSelf and calls afterUpdateScan with
 * the scan only when a model comes back.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.WeakRef

class ReCheckScanBlock(
    private val weakSelfDelegate: WeakRef<ScannedListViewModel>,
) : Function1<ScanAccountDbModel, Unit> {

    override fun invoke(scan: ScanAccountDbModel) {
        ScannedListViewModel.reCheckScanWeakSelf(weakSelfDelegate)?.afterUpdateScan(scan)
    }
}
