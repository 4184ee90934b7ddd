/*
 * Room DAO for the scans table and its product_scan links. insertScan is the main write path.
 * Within one transaction it looks for an existing scan three ways, upserts the scan onto the found
 * id or as a new row, then replaces all product links for that id. Times are bound as epoch
 * seconds through Converters, so the tolerance windows in the lookup queries are in seconds.
 */
package com.teldelor.demo.tools.scanstore.db

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

@Dao
abstract class ScanDAO : BaseDAOInterface<ScanEntity>() {

    /**
     * Matches a scan with the same event, place, user and account whose stored time is within 10
     * seconds. A difference of 9 s matches; a difference of 10 s does not.
     */
    @Query(
        """
        SELECT *
        FROM scans
        WHERE event = :event AND place = :place AND user = :user AND account = :account AND abs(time - :time) < 10
        """
    )
    abstract fun getScanByAccount(event: Long, place: Long, user: Long, account: Long, time: ZonedDateTime): ScanEntity?

    @Query(
        """
        SELECT *
        FROM scans
        WHERE event = :event AND place = :place AND user = :user AND barcode = :barcode AND abs(time - :time) < 10
        """
    )
    /**
     * Same 10-second window as the account lookup, but keyed on the barcode instead of the
     * account.
     */
    abstract fun getScanByBarcode(event: Long, place: Long, user: Long, barcode: String, time: ZonedDateTime): ScanEntity?

    @Query(
        """
        SELECT *
        FROM scans
        WHERE event = :event AND place = :place AND user = :user AND abs(time - :time) < 5
        """
    )
    /**
     * Narrower 5-second window that ignores both barcode and account. Any scan from the same
     * event, place and user that close in time counts as a match.
     */
    abstract fun getScanByTime(event: Long, place: Long, user: Long, time: ZonedDateTime): ScanEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    abstract fun insertScanProductRelation(scanProductRelations: List<ScanProductRelation>)

    /**
     * Emits the whole table again each time it changes, with no event or user filter.
     */
    @Query("SELECT * FROM scans")
    abstract override fun getAll(): Flow<List<ScanEntity>>

    /**
     * Reads from scan_store, not scans. It needs an exact time match and does not filter on place.
     */
    @Query("SELECT id FROM scan_store WHERE event=:event AND user=:user AND account=:account AND barcode=:barcode AND time=:time;")
    abstract fun getScanIdBy(event: Long, user: Long, account: Long, barcode: String, time: ZonedDateTime): Long?

    @Query(
        """
        SELECT * 
        FROM scans 
        WHERE event = :event AND place = :place AND user = :user AND barcode = :barcode AND time = :time
        """
    )
    /**
     * Exact-time variant of the barcode lookup, with no tolerance window.
     */
    abstract fun getScanBy(event: Long, place: Long, user: Long, barcode: String, time: ZonedDateTime): ScanEntity?

    @Query("DELETE FROM scans WHERE event = :event AND user = :user AND id = :id")
    abstract fun deleteById(event: Long, user: Long, id: Long)

    /**
     * List overload that deletes several ids in one statement, still restricted to the given event
     * and user.
     */
    @Query("DELETE FROM scans WHERE event = :event AND user = :user AND id in (:ids)")
    abstract fun deleteById(event: Long, user: Long, ids: List<Long>)

    @Transaction
    @Query("SELECT * FROM scans WHERE event = :event AND user = :user ORDER BY updatedAt")
    abstract fun getAllScansList(event: Long, user: Long): List<com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel>

    /**
     * Reassigns the id of rows matched by account and a raw updatedAt value. Returns how many rows
     * changed, which is 0 if nothing matched.
     */
    @Query("UPDATE scans SET id = :newId WHERE event = :event AND user = :user AND account = :account AND updatedAt = :timestamp")
    abstract fun updateByParameters(event: Long, user: Long, account: Long, timestamp: Long, newId: Long): Int

    /**
     * Returns the number of rows whose id changed. This is 0 when oldId does not exist for that
     * event and user.
     */
    @Query("UPDATE scans SET id = :newId WHERE event = :event AND user = :user AND id = :oldId")
    abstract fun updateId(event: Long, user: Long, oldId: Long, newId: Long): Int

    @Update
    abstract fun updateProgress(scanProgressUpdate: ScanEntity.ScanProgressUpdate)

    @Update
    abstract fun updateAccount(scanProgressUpdate: ScanEntity.UpdateAccount)

    @Query("DELETE FROM scans WHERE event = :event")
    abstract fun deleteBy(event: Long)

    @Query("DELETE FROM product_scan WHERE scan_id = :id")
    abstract fun deleteProductsByScan(id: Long)

    // Reuses a matching stored scan (by account, then barcode, then time) instead of adding a duplicate
    @WorkerThread
    @Transaction
    open fun insertScan(scan: ScanEntity, productIds: List<Long>?) {
        // Lookup order is account first, then barcode, then time alone. The first non-null result
        // wins, so a later, looser lookup runs only when the earlier ones found nothing.
        var existingScan =
            getScanByAccount(scan.event, scan.place, scan.user, scan.account, scan.time)
        if (existingScan == null) {
            existingScan =
                getScanByBarcode(scan.event, scan.place, scan.user, scan.barcode, scan.time)
            if (existingScan == null) {
                existingScan = getScanByTime(scan.event, scan.place, scan.user, scan.time)
            }
        }

        // With no match, the id comes from the upsert. With a match, the existing row's id is
        // reused.
        val scanId = if (existingScan == null) {
            upsertWOTransaction(scan)
        } else {
            // A changed account is written through the partial UpdateAccount entity before the
            // full upsert.
            if (scan.account != existingScan.account) {
                updateAccount(
                    ScanEntity.UpdateAccount(
                        existingScan.id,
                        scan.account
                    )
                )
            }
            // Copying with the existing id makes the upsert overwrite the matched row instead of
            // adding another one.
            upsertWOTransaction(scan.copy(id = existingScan.id))
            existingScan.id
        }

        // This always resolves to scanId. Old links are cleared before new ones are added, so null
        // or empty productIds leave the scan with no products.
        deleteProductsByScan(existingScan?.id ?: scanId)
        productIds?.map { ScanProductRelation(scanId, it) }?.let {
            // Links are inserted 100 per call; 250 ids become batches of 100, 100 and 50. Rows
            // that conflict with existing ones are ignored.
            it.chunked(100).forEach { list ->
                insertScanProductRelation(list)
            }
        }
    }

    /**
     * Returns one row per account. SQLite takes the other columns from one row of each group, and
     * results are ordered by updatedAt.
     */
    @Query("SELECT * FROM scans GROUP BY scans.account ORDER BY scans.updatedAt")
    abstract fun scansToSend(): List<ScanProductsModel>

    companion object {
        private val TAG = ScanDAO::class.java.simpleName
    }
}
