package com.teldelor.demo.barcode.dialog

/**
 * Receives the order picked in ScannedSortDialog.
 */
interface ScannedSortListener {
    fun handleSelectedSortingOrder(orderModel: ScannedSortModel)
}
