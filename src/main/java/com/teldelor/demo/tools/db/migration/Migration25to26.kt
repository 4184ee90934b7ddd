/*
 * Upgrades the Room database from version 25 to 26. It rebuilds `exhibitor` so the old `header`
 * column becomes `header_img`: each row is copied, the old table is dropped, the copy is renamed
 * and its indexes are recreated. It then creates `sponsorship` with its index and sets the
 * CommonTimeStamp row of `app_system_data` to 0. Foreign-key enforcement is turned off before the
 * single transaction that holds all these steps and turned back on after it. On any exception the
 * transaction rolls back and the exception is rethrown to Room.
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
 * This is a class, not an object like the 25-to-27 migration, so each use builds its own instance.
 * The tag lives in the companion object and all instances share it.
 */
class Migration25to26 :
    Migration(25, 26) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // The columns are the same as before plus `header_img` in last place, where the copy
            // below puts the old `header` value.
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
                        "`header_img` TEXT, " +
                        "PRIMARY KEY(`id`));"
            database.execSQL(queryCreateExhibitorTmp)

            // The copy is positional over 17 columns. For example, a row whose `header` is 'a'
            // ends up with `header_img` 'a' in the rebuilt table, and every other value keeps its
            // column.
            val queryCopyExhibitor =
                "INSERT INTO `exhibitor_tmp` " +
                        "SELECT `id`, `account`, `company`, `country`, `city`, `description`, " +
                        "`website`, `stand`, `external`, `signature`, `category`, `video_type`, " +
                        "`video_embed`, `video_url`, `is_new`, `slug`, `header` " +
                        "FROM `exhibitor`;"
            database.execSQL(queryCopyExhibitor)

            val queryDropExhibitor = "DROP TABLE `exhibitor`;"
            // The old table must be gone before the rename, or the rename to `exhibitor` fails.
            database.execSQL(queryDropExhibitor)

            val queryAlterExhibitor = "ALTER TABLE `exhibitor_tmp` RENAME to `exhibitor`;"
            database.execSQL(queryAlterExhibitor)

            // The drop removed the old indexes and the renamed table has none, so they are
            // recreated under the names Room checks.
            val queryIndexExhibitorId =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);"
            database.execSQL(queryIndexExhibitorId)

            val queryIndexExhibitorAccount =
                "CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);"
            database.execSQL(queryIndexExhibitorAccount)

            val queryIndexExhibitorSlug =
                "CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);"
            database.execSQL(queryIndexExhibitorSlug)

            // The table has a composite key of sponsor, list type and link type, and its rows are
            // deleted together with their sponsor.
            val querySponsorship ="CREATE TABLE IF NOT EXISTS `sponsorship` " +
                    "(`sponsor_id` INTEGER NOT NULL, " +
                    "`list_type` TEXT NOT NULL, " +
                    "`link_type` TEXT NOT NULL, " +
                    "`link` TEXT NOT NULL, " +
                    "PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), " +
                    "FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );"
            database.execSQL(querySponsorship)

            // The index covers the same three columns as the primary key, so it adds no extra
            // constraint, only the index Room expects by name.
            val queryIndexSponsorshipSponsorIdListTypeLinkType =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type`" +
                        " ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);"
            database.execSQL(queryIndexSponsorshipSponsorIdListTypeLinkType)

            val queryIndexSponsorshipSponsorIdListTypeLinkType2 =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type`" +
                        " ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);"
            database.execSQL(queryIndexSponsorshipSponsorIdListTypeLinkType2)

            // The row is changed only if it already exists. With no CommonTimeStamp row nothing is
            // written, and `parameter` keeps the value it was matched on.
            val commonTimeValues = ContentValues()
            commonTimeValues.put("parameter", AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            commonTimeValues.put("value", 0)
            // The where clause limits the update to the timestamp row in `app_system_data`.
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
            // Rethrown. Because setTransactionSuccessful was skipped, endTransaction rolls
            // back all changes and migrate fails.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // This commits if setTransactionSuccessful ran. Otherwise it rolls back everything
            // since beginTransaction.
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        // This is skipped when the catch block rethrows.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration25to26::class.java.simpleName
    }
}
