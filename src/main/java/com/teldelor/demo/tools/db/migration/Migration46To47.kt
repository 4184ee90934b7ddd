/*
 * Moves the database from schema version 46 to 47 by rebuilding user_meeting and then storing 0
 * under the UserTimeStamp name in the preferences. The rebuild adds a nullable `organizer` column
 * and lets the `table` column hold NULL. It runs inside one transaction between turning foreign
 * key checks off and back on, and follows the same create, copy, drop, rename and reindex order as
 * the other table rebuilds.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * Migration to version 47: adds the `organizer` column to user_meeting.
 */
class Migration46To47(
    private val sharedPreferences: AppPreferences
) : Migration(46, 47) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Disable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()
        try {
            run {
                val tableName = "user_meeting"
                // Only two columns change: `table` loses its NOT NULL, and `organizer` is appended
                // last.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `${tableName}_tmp` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`locked` INTEGER NOT NULL, " +
                            "`type` TEXT, " +
                            "`host` INTEGER, " +
                            "`guest` INTEGER, " +
                            "`subject` TEXT, " +
                            "`description` TEXT, " +
                            "`location` TEXT, " +
                            "`start` INTEGER, " +
                            "`end` INTEGER, " +
                            "`status` TEXT, " +
                            "`online` INTEGER NOT NULL, " +
                            "`table` INTEGER, " +
                            "`signature` TEXT NOT NULL, " +
                            "`organizer` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )
                // Existing `table` values are copied unchanged and `organizer` gets NULL, so a row
                // with table 3 keeps 3 and has no organizer.
                database.execSQL("INSERT INTO `${tableName}_tmp` " +
                        "SELECT `id`, `locked`, `type`, `host`, `guest`, `subject`, `description`, `location`, `start`, `end`, `status`, `online`, `table`, `signature`, NULL FROM ${tableName};")
                // The drop must come before the rename so the name is free, and it removes the old
                // indexes, so all six are recreated after the rename.
                database.execSQL("DROP TABLE `$tableName`;")
                database.execSQL("ALTER TABLE `${tableName}_tmp` RENAME TO `$tableName`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_host` ON `$tableName` (`host`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_guest` ON `$tableName` (`guest`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_start` ON `$tableName` (`start`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_end` ON `$tableName` (`end`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_table` ON `$tableName` (`table`)")
            }

            // This write goes to the preference store, outside the database transaction, and is
            // reached only when the rebuild did not throw.
            sharedPreferences.putInt(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is logged and rethrown, so the transaction rolls back and migrate
            // fails.
            e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
            throw e
        } finally {
            // Without setTransactionSuccessful, ending the transaction here rolls back the whole
            // rebuild.
            database.endTransaction()
        }

        // Enable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration46To47::class.java.simpleName
    }
}
