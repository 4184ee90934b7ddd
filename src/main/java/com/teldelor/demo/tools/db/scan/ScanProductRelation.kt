/*
 * Links scans to products, one row per pair; the composite key (id, product) stores each pair at
 * most once, and separate indexes speed lookups from either side.
 */
package com.teldelor.demo.tools.db.scan

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import kotlinx.parcelize.Parcelize

@Entity(tableName = ScanProductRelation.Table,
    primaryKeys = ["id", "product"],
    indices = [Index("id"), Index("product")],
)
@Parcelize
data class ScanProductRelation(
    val id: Long,
    val product: Long
) : Parcelable {
    companion object {
        const val Table = "scan_product"
    }
}
