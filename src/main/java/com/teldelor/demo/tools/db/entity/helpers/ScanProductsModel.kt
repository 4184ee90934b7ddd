/*
 * Pairs a scan with its product relation rows, without account or favorite data.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation

data class ScanProductsModel(
    val scan: ScanEntity,
    val products: List<ScanProductRelation>
)
