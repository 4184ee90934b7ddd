package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.scanstore.ScanError

/**
 * Migrates 24 to 25: adds `exhibitor.header` (which 25→26 renames to `header_img`) and moves the
 * scans of `user_scan` / `user_scan_product_relation` into `scan_store` / `scan_product`, whose rows
 * carry the event, place, user, token and lead flag given here.
 *
 * Known: `header` (from 25→26), that `user_scan` is gone and `scan_store` / `scan_product` exist in
 * the current schema, and that these are the columns the constructor values fill. Not known: how the
 * old step mapped `send_progress`; here a scan the server knows (id >= 0) becomes Success and a local
 * one (id < 0) InProgress, so it is sent again.
 */
class Migration24To25(
    private val eventId: Long?,
    private val placeId: Long?,
    private val userId: Long?,
    private val apiKey: String?,
    private val isLead: Boolean,
) : Migration(24, 25) {
    private val TAG = Migration24To25::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // Reset the common timestamp, so exhibitors are downloaded again with their header.
            database.delete("app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

            val queryAlterExhibitor =
                "ALTER TABLE `exhibitor` " +
                        "ADD COLUMN `header` TEXT;"
            database.execSQL(queryAlterExhibitor)

            val queryCreateScanStore =
                "CREATE TABLE IF NOT EXISTS `scan_store` (" +
                        "`event` INTEGER NOT NULL, " +
                        "`place` INTEGER NOT NULL, " +
                        "`user` INTEGER NOT NULL, " +
                        "`token` TEXT, " +
                        "`scan_id` INTEGER, " +
                        "`time` INTEGER, " +
                        "`account` INTEGER NOT NULL, " +
                        "`barcode` TEXT, " +
                        "`hot` INTEGER NOT NULL, " +
                        "`statusNew` INTEGER NOT NULL, " +
                        "`note` TEXT, " +
                        "`contacted` INTEGER NOT NULL, " +
                        "`category` INTEGER NOT NULL, " +
                        "`lead` INTEGER NOT NULL, " +
                        "`file` TEXT, " +
                        "`sendProgress` INTEGER NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);"
            database.execSQL(queryCreateScanStore)

            val queryCreateScanProduct =
                "CREATE TABLE IF NOT EXISTS `scan_product` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`product` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`, `product`));"
            database.execSQL(queryCreateScanProduct)

            // event, place and user are NOT NULL in scan_store: without them the old scans belong
            // to no one and are not copied.
            if (eventId != null && placeId != null && userId != null) {
                val queryCopyScans =
                    "INSERT INTO `scan_store` (`event`, `place`, `user`, `token`, `scan_id`, `time`, " +
                            "`account`, `barcode`, `hot`, `statusNew`, `note`, `contacted`, `category`, " +
                            "`lead`, `file`, `sendProgress`) " +
                            "SELECT ?, ?, ?, ?, CASE WHEN `id` < 0 THEN NULL ELSE `id` END, `time`, " +
                            "`account`, `barcode`, `hot`, `statusNew`, `note`, `contacted`, IFNULL(`category`, 0), " +
                            "?, NULL, CASE WHEN `id` < 0 THEN ? ELSE ? END " +
                            "FROM `user_scan`;"
                database.execSQL(
                    queryCopyScans,
                    arrayOf<Any?>(
                        eventId, placeId, userId, apiKey,
                        if (isLead) 1 else 0,
                        ScanError.InProgress.ordinal, ScanError.Success.ordinal,
                    )
                )

                // (account, time, barcode) is the key of user_scan since 23, so it finds the new
                // row of each old scan.
                val queryCopyScanProducts =
                    "INSERT OR IGNORE INTO `scan_product` (`id`, `product`) " +
                            "SELECT `scan_store`.`id`, `user_scan_product_relation`.`product` " +
                            "FROM `user_scan_product_relation` " +
                            "INNER JOIN `user_scan` ON `user_scan`.`id` = `user_scan_product_relation`.`scan` " +
                            "INNER JOIN `scan_store` ON `scan_store`.`account` = `user_scan`.`account` " +
                            "AND `scan_store`.`time` = `user_scan`.`time` " +
                            "AND `scan_store`.`barcode` = `user_scan`.`barcode`;"
                database.execSQL(queryCopyScanProducts)
            } else {
                Log.w(TAG, "No event, place or user: old scans are not copied")
            }

            // Dropping the tables drops their indexes too.
            database.execSQL("DROP TABLE IF EXISTS `user_scan_product_relation`;")
            database.execSQL("DROP TABLE IF EXISTS `user_scan`;")

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown; endTransaction rolls back every step above.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
