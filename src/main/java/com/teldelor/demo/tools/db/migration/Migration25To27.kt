/*
 * Upgrades the Room database from version 25 straight to 27 in a single migration. It rebuilds
 * `exhibitor` by copying rows into a new table with `header_mobile` and `header_tablet` set to 0,
 * dropping the old table, renaming the copy and recreating its indexes. It then creates
 * `sponsorship` and sets the CommonTimeStamp row of `app_system_data` to 0. Foreign keys are
 * switched off before the transaction and back on after it. Every SQL step runs inside that one
 * transaction, so a failure leaves the version 25 schema in place.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * As a singleton it holds no state. Spanning 25 to 27 lets Room, when this object is registered,
 * move a version 25 database to 27 in one step instead of passing through 26.
 */
object Migration25To27 : Migration(25, 27) {
    private val TAG = Migration25To27::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // The columns must match what Room expects for the version 27 entity. The two header
            // columns take the place of the header column the version 25 table had.
            val queryCreateExhibitorTmp =
                "CREATE TABLE IF NOT EXISTS `exhibitor_tmp` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`account` INTEGER, " +
                        "`company` TEXT, " +
                        "`country` TEXT, " +
                        "`city` TEXT, " +
                        "`description` TEXT, " +
                        "`website` TEXT, " +
                        "`stand` INTEGER, " +
                        "`external` TEXT, " +
                        "`signature` TEXT NOT NULL, " +
                        "`category` INTEGER, " +
                        "`video_type` INTEGER, " +
                        "`video_embed` TEXT, " +
                        "`video_url` TEXT, " +
                        "`is_new` INTEGER, " +
                        "`slug` TEXT, " +
                        "`header_mobile` INTEGER, " +
                        "`header_tablet` INTEGER, " +
                        "PRIMARY KEY(`id`));"
            database.execSQL(queryCreateExhibitorTmp)

            // The insert is positional. The first 16 values are copied in table order and the
            // trailing 0, 0 fill `header_mobile` and `header_tablet`, giving the 18 columns of
            // `exhibitor_tmp`. The old header value is not carried over.
            val queryCopyExhibitor =
                "INSERT INTO `exhibitor_tmp` " +
                        "SELECT `id`, `account`, `company`, `country`, `city`, `description`, " +
                        "`website`, `stand`, `external`, `signature`, `category`, `video_type`, " +
                        "`video_embed`, `video_url`, `is_new`, `slug`, 0, 0 " +
                        "FROM `exhibitor`;"
            database.execSQL(queryCopyExhibitor)

            // The drop must come before the rename, because the rename fails while a table named
            // `exhibitor` still exists.
            val queryDropExhibitor = "DROP TABLE `exhibitor`;"
            database.execSQL(queryDropExhibitor)

            val queryAlterExhibitor = "ALTER TABLE `exhibitor_tmp` RENAME to `exhibitor`;"
            database.execSQL(queryAlterExhibitor)

            // Dropping `exhibitor` removed its indexes and the renamed copy has none, so they are
            // rebuilt here under the names Room checks on open.
            val queryIndexExhibitorId =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);"
            database.execSQL(queryIndexExhibitorId)

            val queryIndexExhibitorAccount =
                "CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);"
            database.execSQL(queryIndexExhibitorAccount)

            val queryIndexExhibitorSlug =
                "CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);"
            database.execSQL(queryIndexExhibitorSlug)

            // Each sponsor may have one row per pair of list type and link type, and deleting a
            // sponsor deletes its rows. IF NOT EXISTS keeps this step from failing when the table
            // is already there.
            val querySponsorship ="CREATE TABLE IF NOT EXISTS `sponsorship` " +
                    "(`sponsor_id` INTEGER NOT NULL, " +
                    "`list_type` TEXT NOT NULL, " +
                    "`link_type` TEXT NOT NULL, " +
                    "`link` TEXT NOT NULL, " +
                    "PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), " +
                    "FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );"
            database.execSQL(querySponsorship)

            // The index covers the same three columns as the primary key. It adds no new
            // constraint and gives Room the index it expects by name.
            val queryIndexSponsorshipSponsorIdListTypeLinkType =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type`" +
                        " ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);"
            database.execSQL(queryIndexSponsorshipSponsorIdListTypeLinkType)

            val queryIndexSponsorshipSponsorIdListTypeLinkType2 =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type`" +
                        " ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);"
            database.execSQL(queryIndexSponsorshipSponsorIdListTypeLinkType2)

            // update only changes rows that already exist, so if there is no CommonTimeStamp row
            // nothing is written. Writing `parameter` with the same name it is matched on leaves
            // the key as it was.
            val commonTimeValues = ContentValues()
            commonTimeValues.put("parameter", AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            commonTimeValues.put("value", 0)
            // Only the CommonTimeStamp row of `app_system_data` gets value 0.
            database.update(
                "app_system_data",
                SQLiteDatabase.CONFLICT_REPLACE,
                               commonTimeValues,
                "parameter = ?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            )

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // The exception is logged, reported and rethrown. setTransactionSuccessful was
            // skipped, so every step is rolled back and migrate does not return normally.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            // Crashlytics records the error as non-fatal before it is rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // This commits only when setTransactionSuccessful ran. Otherwise every statement since
            // beginTransaction is rolled back.
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        // This line is reached only when no exception left the try block.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
