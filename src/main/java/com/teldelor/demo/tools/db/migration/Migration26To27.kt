/*
 * Upgrades the Room database from version 26 to 27 by rebuilding `exhibitor`. Rows are copied into
 * a new table where `header_img` feeds `header_mobile` and `header_tablet` starts at 0. Then the
 * old table is dropped, the copy renamed and its indexes recreated. The CommonTimeStamp value is
 * reset through the AppPreferences passed in, not in a database table. Foreign keys are off around
 * one transaction that holds the SQL, and failures are rolled back and rethrown.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * The preferences object is used only for the single write inside migrate.
 */
class Migration26To27(
    private val sharedPreferences: AppPreferences
) : Migration(26, 27) {
    private val TAG = Migration26To27::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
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

            // The copy is positional over 18 columns. The 17th value, `header_img`, lands in
            // `header_mobile`, and the literal 0 fills `header_tablet`.
            val queryCopyExhibitor =
                "INSERT INTO `exhibitor_tmp` " +
                        "SELECT `id`, `account`, `company`, `country`, `city`, `description`, " +
                        "`website`, `stand`, `external`, `signature`, `category`, `video_type`, " +
                        "`video_embed`, `video_url`, `is_new`, `slug`, `header_img`, 0 " +
                        "FROM `exhibitor`;"
            database.execSQL(queryCopyExhibitor)

            // The drop comes first so the rename can take the name `exhibitor`.
            val queryDropExhibitor = "DROP TABLE `exhibitor`;"
            database.execSQL(queryDropExhibitor)

            val queryAlterExhibitor = "ALTER TABLE `exhibitor_tmp` RENAME TO `exhibitor`;"
            database.execSQL(queryAlterExhibitor)

            // The indexes went with the dropped table and are rebuilt under the names Room checks.
            val queryIndexExhibitorId =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);"
            database.execSQL(queryIndexExhibitorId)

            val queryIndexExhibitorAccount =
                "CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);"
            database.execSQL(queryIndexExhibitorAccount)

            val queryIndexExhibitorSlug =
                "CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);"
            database.execSQL(queryIndexExhibitorSlug)

            // This write goes to preferences, not to the SQL transaction, so endTransaction does
            // not undo it if the transaction rolls back.
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.CommonTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Logged, reported and rethrown. All SQL above is rolled back by endTransaction.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // This commits only after setTransactionSuccessful. Otherwise the rebuild is rolled
            // back.
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
