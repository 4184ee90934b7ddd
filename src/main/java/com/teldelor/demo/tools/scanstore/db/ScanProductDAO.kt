package com.teldelor.demo.tools.scanstore.db

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.scan.ScanProductRelation
import kotlinx.coroutines.flow.Flow

/**
 * Product links of the queued scans in scan_product, keyed by the scan's row id.
 */
@Dao
abstract class ScanProductDAO : BaseDAOInterface<ScanProductRelation>() {

    @Query("SELECT * FROM scan_product")
    abstract override fun getAll(): Flow<List<ScanProductRelation>>

    @Query("SELECT product FROM scan_product WHERE id=:scan")
    abstract fun getByScan(scan: Long): List<Long>

    @Query("DELETE FROM scan_product WHERE id=:scan")
    abstract fun removeByScan(scan: Long)
}
