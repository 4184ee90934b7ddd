/*
 * Moves the database from schema version 45 to 46. It creates the meeting_table and meeting_zone
 * tables and rebuilds user_meeting with a new `table` column, set to 0 for every existing row. It
 * then stores 0 under both the CommonTimeStamp and UserTimeStamp names in the preferences. All
 * table work runs inside one transaction, between turning foreign key checks off and back on. The
 * two new tables are created first and do not depend on user_meeting, whose rebuild follows the
 * same copy, drop, rename and reindex order.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * Migration to version 46: adds the meeting_table and meeting_zone tables and the `table` column of user_meeting.
 */
class Migration45To46(
    private val sharedPreferences: AppPreferences
) : Migration(45, 46) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Disable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()
        try {
            run {
                val tableName = "meeting_table"
                // `zone` is NOT NULL and gets its own index below, so every row carries a zone
                // number that can be looked up without a full scan.
                database.execSQL("CREATE TABLE IF NOT EXISTS `${tableName}` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`zone` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `${tableName}` (`id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_zone` ON `${tableName}` (`zone`)")
            }

            run {
                val tableName = "meeting_zone"
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `${tableName}` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`title` TEXT, " +
                            "`location` TEXT, " +
                            "`capacity` INTEGER NOT NULL, " +
                            "`color` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `${tableName}` (`id`)")
            }

            run {
                val tableName = "user_meeting"
                // The rebuilt layout keeps every old column in its old order and puts `table`
                // between `online` and `signature`. Because `table` is NOT NULL without a default,
                // ADD COLUMN cannot add it.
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
                            "`table` INTEGER NOT NULL, " +
                            "`signature` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // Values are matched by position, so the literal 0 lands in `table`. For example,
                // a row with id 12, online 1 and signature 's' keeps those values and gets table
                // 0.
                database.execSQL("INSERT INTO `${tableName}_tmp` " +
                        "SELECT `id`, `locked`, `type`, `host`, `guest`, `subject`, `description`, `location`, `start`, `end`, `status`, `online`, 0, `signature` FROM ${tableName};")
                // DROP TABLE also removes the old table's indexes, which is why all six are
                // created again after the rename, under their old names.
                database.execSQL("DROP TABLE `$tableName`;")
                database.execSQL("ALTER TABLE `${tableName}_tmp` RENAME TO `$tableName`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_host` ON `$tableName` (`host`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_guest` ON `$tableName` (`guest`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_start` ON `$tableName` (`start`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_end` ON `$tableName` (`end`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_table` ON `$tableName` (`table`)")
            }

            // Both values go to the preference store rather than the database, so they are written
            // only when every table step above did not throw, and a later rollback does not undo
            // them.
            sharedPreferences.putInt(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
            sharedPreferences.putInt(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is logged and rethrown, so the transaction rolls back and the
            // upgrade fails instead of being recorded as done.
            e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
            throw e
        } finally {
            database.endTransaction()
        }

        // Enable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration45To46::class.java.simpleName
    }
}
