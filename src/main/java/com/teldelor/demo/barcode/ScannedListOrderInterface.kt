package com.teldelor.demo.barcode

import com.teldelor.demo.barcode.dialog.ScannedSortModel

/**
 * A list of the scanned pager: sorted and searched together with the other tabs.
 */
interface ScannedListOrderInterface {
    fun sortBy(orderModel: ScannedSortModel)

    fun searchGeneral(value: String?)
}
