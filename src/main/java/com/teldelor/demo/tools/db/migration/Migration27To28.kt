/*
 * Upgrades the Room database from version 27 to 28 by rebuilding `user_notification` with a new
 * nullable `vars` column. Rows are copied into `_tmp`, the old table is dropped, `_tmp` takes its
 * name and the id index is recreated. Then the UserTimeStamp preference is set to 0. The SQL runs
 * in one transaction with foreign keys switched off around it, and any failure is rolled back,
 * reported and rethrown.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

class Migration27To28(
    private val sharedPreferences: AppPreferences
) : Migration(27, 28) {
    private val TAG = Migration27To28::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            val queryCreateNotificationTmp =
                "CREATE TABLE IF NOT EXISTS `_tmp` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`owner` INTEGER, " +
                        "`creator` INTEGER, " +
                        "`text` TEXT, " +
                        "`type_id` TEXT, " +
                        "`readed` INTEGER NOT NULL, " +
                        "`time` INTEGER, " +
                        "`info` TEXT, " +
                        "`uuid` TEXT, " +
                        "`title` TEXT, " +
                        "`actionType` TEXT, " +
                        "`action` TEXT, " +
                        "`vars` TEXT, " +
                        "PRIMARY KEY(`id`));"
            database.execSQL(queryCreateNotificationTmp)

            // The copy is positional over 13 columns. The 12 old values keep their place, and NULL
            // fills `vars` for every existing notification.
            val queryCopyExhibitor =
                "INSERT INTO `_tmp` " +
                        "SELECT `id`, `owner`, `creator`, `text`, `type_id`, `readed`, `time`, " +
                        "`info`, `uuid`, `title`, `actionType`, `action`, NULL " +
                        "FROM `user_notification`;"
            database.execSQL(queryCopyExhibitor)

            // The drop comes before the rename so `_tmp` can take the name `user_notification`.
            val queryDropExhibitor = "DROP TABLE `user_notification`;"
            database.execSQL(queryDropExhibitor)

            val queryAlterExhibitor = "ALTER TABLE `_tmp` RENAME TO `user_notification`;"
            database.execSQL(queryAlterExhibitor)

            // The drop removed the old index, so it is rebuilt under the name Room checks.
            val queryIndexExhibitorId =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`);"
            database.execSQL(queryIndexExhibitorId)

            // This is stored in preferences, outside the SQL transaction, so a rollback does not
            // undo it.
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.UserTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown. endTransaction rolls back the rebuild and the migration fails.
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
