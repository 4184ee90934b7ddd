/*
 * One sort option: its kind, its direction and whether it is selected.
 */
package com.teldelor.demo.barcode.dialog

import com.teldelor.demo.barcode.Constants

data class ScannedSortModel(
    val name: Constants.ScannedSortEnum,
    var isAscending: Boolean,
    var isChecked: Boolean,
)
