/*
 * Room data access for scans, read per event and user either as Flows or as blocking lists.
 * insertScan stores a scan and its product links in one transaction, reusing an existing row when
 * one matches. scansToSend picks rows for upload. After the server answers, updateProgressAccount
 * renames a row to the server id and sets isPosted.
 */
package com.teldelor.demo.tools.db.scan

import android.database.sqlite.SQLiteException

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScanDAO :
    BaseDAOInterface<ScanEntity>() {

    /**
     * The inner join drops scans whose accountId is null or has no AccountEntity row.
     */
    @Query(
        "SELECT t.* FROM ScanEntity t" +
                " JOIN AccountEntity a ON t.accountId=a.id"
    )
    abstract override fun getAll(): Flow<List<ScanEntity>>

    /**
     * The Flow emits again whenever the queried tables change, with rows sorted by the order
     * column.
     */
    @Transaction
    @Query("SELECT * FROM ScanEntity WHERE eventId=:event AND userId=:user ORDER BY `order`")
    abstract fun getAllScans(event: Long, user: Long): Flow<List<ScanAccountDbModel>>

    /**
     * Same selection as getAllScans but returned once and blocking, so it must run off the main
     * thread.
     */
    @Transaction
    @Query("SELECT * FROM ScanEntity WHERE eventId=:event AND userId=:user ORDER BY `order`")
    abstract fun getAllScansList(event: Long, user: Long): List<ScanProductsModel>

    /**
     * DISTINCT and the IS NOT NULL filter give each linked account id once, with no nulls.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT `accountId` FROM ScanEntity WHERE `accountId` IS NOT NULL AND `eventId`=:event AND `userId`=:user"
    )
    abstract fun getAccountIdList(event: Long, user: Long): Flow<List<Long>>

    /**
     * Event and user must match too, so an id stored under another event or user is left in place.
     */
    @Query("DELETE FROM ScanEntity WHERE `eventId`=:event AND `userId`=:user AND `id`=:id")
    abstract fun deleteById(event: Long, user: Long, id: Long)

    @Query("DELETE FROM ScanEntity WHERE `eventId`=:event AND `userId`=:user AND `id` IN (:ids)")
    abstract fun deleteById(event: Long, user: Long, ids: List<Long>)

    /**
     * Room finds the row by the primary key in UpdateAccount and writes only the columns that
     * class has.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE, entity = ScanEntity::class)
    abstract fun updateAccount(update: ScanEntity.UpdateAccount)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = ScanEntity::class)
    abstract fun updateProgress(update: ScanEntity.ScanProgressUpdate)

    /**
     * Unposted rows, plus any scan whose id is the scanId of a scan row linked to an exhibitor
     * account or to an account with a visitor card or a note; UNION drops rows found by both
     * branches.
     */
    @Transaction
    @Query(
        "SELECT * FROM ScanEntity WHERE isPosted = 0" +
                " UNION" +
                " SELECT t1.* FROM ScanEntity t1 Where t1.id in(SELECT t2.scanId From ScanEntity t2" +
                " JOIN AccountEntity a ON t2.accountId = a.id and t2.scanId = t1.id and (a.isExhibitor = 1" +
                " or EXISTS(SELECT v.accountId FROM VisitorCardEntity v WHERE v.accountId = a.id)" +
                " or EXISTS(SELECT n.accountId FROM NoteEntity n WHERE n.accountId = a.id)))"
    )
    abstract fun scansToSend(): List<ScanProductsModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertScanProductRelation(relations: List<ScanProductRelation>)

    @Query("DELETE FROM ScanProductRelation WHERE scanId=:scanId")
    abstract fun deleteProductsByScan(scanId: Long)

    /**
     * Returns the matching id, or null when no row has exactly this time.
     */
    @Query(
        "SELECT id FROM ScanEntity WHERE" +
                " eventId=:eventId and placeId=:placeId and userId=:userId and barcode=:barcode and time=:time"
    )
    abstract fun getScanBy(
        eventId: Long,
        placeId: Long,
        userId: Long,
        barcode: String,
        time: ZonedDateTime
    ): Long?

    @Transaction
    @Query(
        "SELECT * FROM ScanEntity WHERE" +
                " eventId=:eventId and placeId=:placeId and userId=:userId and accountId=:accountId and time=:time"
    )
    abstract fun getScanByAccount(
        eventId: Long,
        placeId: Long,
        userId: Long,
        accountId: Long,
        time: ZonedDateTime
    ): ScanEntity?

    @Transaction
    @Query(
        "SELECT * FROM ScanEntity WHERE" +
                " eventId=:eventId and placeId=:placeId and userId=:userId and barcode=:barcode and time=:time"
    )
    abstract fun getScanByBarcode(
        eventId: Long,
        placeId: Long,
        userId: Long,
        barcode: String,
        time: ZonedDateTime
    ): ScanEntity?

    @Transaction
    @Query(
        "SELECT * FROM ScanEntity WHERE" +
                " eventId=:eventId and placeId=:placeId and userId=:userId and time=:time"
    )
    abstract fun getScanByTime(
        eventId: Long,
        placeId: Long,
        userId: Long,
        time: ZonedDateTime
    ): ScanEntity?

    @Transaction
    @Query("SELECT * FROM ScanEntity WHERE id=:id")
    abstract fun get(id: Long): Flow<ScanAccountDbModel>

    /**
     * Returns the number of rows changed, which is 0 when no row has oldId for this event and
     * user.
     */
    @Query(
        "UPDATE ScanEntity SET id=:newId, isPosted=1" +
                " WHERE eventId=:event AND userId=:user AND id=:oldId"
    )
    abstract fun updateId(event: Long, user: Long, oldId: Long, newId: Long): Int

    @Query(
        "UPDATE ScanEntity SET id=:newId, isPosted=1" +
                " WHERE eventId=:event AND userId=:user AND accountId=:account AND time=:timestamp"
    )
    abstract fun updateByParameters(
        event: Long,
        user: Long,
        account: Long,
        timestamp: Long,
        newId: Long
    ): Int

    /**
     * Example: a new scan with account 9 matches row -3 by barcode, and that row has account 5.
     * Row -3 gets account 9, the scan is upserted under id -3, its product links are rebuilt, and
     * -3 is returned. With no match, the value from upsertWOTransaction is returned instead.
     */
    @Transaction
    open fun insertScan(scan: ScanEntity, products: List<Long>?): Long {
        // An existing scan is looked up by account, then by barcode, then by time alone
        var exist = getScanByAccount(scan.event, scan.place, scan.user, scan.account, scan.time)

        // A lookup runs only when the one before it found nothing, and every lookup needs the same
        // event, place, user and time.
        if (exist == null) {
            exist = getScanByBarcode(scan.event, scan.place, scan.user, scan.barcode, scan.time)
            if (exist == null) {
                exist = getScanByTime(scan.event, scan.place, scan.user, scan.time)
            }
        }
        val rowId = if (exist == null) {
            upsertWOTransaction(scan)
        } else {
            if (scan.account != exist.account) {
                val updateAccount = ScanEntity.UpdateAccount(exist.id, scan.account)
                updateAccount(updateAccount)
            }
            upsertWOTransaction(scan.copy(id = exist.id))
            exist.id
        }

        // Old links are deleted even when products is null or empty, which leaves the scan with no
        // products.
        deleteProductsByScan(exist?.id ?: rowId)
        products?.let {
            // Links are written in batches of 100, so 250 ids make three inserts of 100, 100 and
            // 50.
            it.map { id -> ScanProductRelation(rowId, id) }.chunked(100).forEach(::insertScanProductRelation)
        }
        return rowId
    }

    /**
     * Example: ids -2 and 5 give -3; an empty table gives -1; if the smallest id is 5, the result
     * is 4.
     */
    @Query("SELECT COALESCE(MIN(id),0)-1 FROM ScanEntity")
    abstract fun getMinimumId(): Long

    @Transaction
    open fun updateProgressAccount(
        event: Long,
        user: Long,
        account: Long?,
        email: String?,
        id: Long,
        responseId: Long?,
        timestamp: Long?
    ) {
        // Nothing happens when responseId is null.
        responseId?.let { scanId ->
            try {
                val uid = updateId(event, user, id, scanId)
                // When no row has the local id, the row is matched by account and time instead, if
                // both are known.
                if (uid == 0 && account != null && timestamp != null) {
                    updateByParameters(event, user, account, timestamp, scanId)
                }
            } catch (exception: SQLiteException) {
                // The error is recorded and rethrown, so callers know the scan was not marked posted.
                FirebaseCrashlytics.getInstance().recordException(exception)
                // Because the method runs in a transaction, the exception also rolls back any
                // rename made before it.
                throw exception
            }
        }
    }

    companion object {
        private val TAG = ScanDAO::class.java.simpleName
    }
}
