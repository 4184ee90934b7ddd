/*
 * Moves the database from schema version 43 to 44. It rebuilds exhibitor_category and
 * visitor_category so that each has a new `enable_table_meetings` column, filled with 0 for every
 * existing row, and then stores 0 in the preferences under the CommonTimeStamp name. migrate turns
 * foreign key checks off, does all table work inside one transaction and turns the checks back on
 * after that transaction ends. Each table goes through the same steps in order: create a `_tmp`
 * copy with the new layout, copy the rows across, drop the old table, rename the copy and recreate
 * its unique index on `id`.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * Held so migrate can write to this preference store, which is separate from the database and its
 * transaction.
 */
class Migration43To44(
    private val sharedPreferences: AppPreferences
) : Migration(43, 44) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Disable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()
        try {
            run {
                val tableName = "exhibitor_category"
                // The new column is NOT NULL with no default, and SQLite's ADD COLUMN does not
                // accept that, so the table is rebuilt instead.
                database.execSQL("CREATE TABLE IF NOT EXISTS `${tableName}_tmp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`hide_meetings` INTEGER NOT NULL, " +
                        "`disable_buyers_list` INTEGER NOT NULL, " +
                        "`enable_table_meetings` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
                // Columns are matched by position, so a row (7, 'A', 1, 0) becomes (7, 'A', 1, 0,
                // 0).
                database.execSQL("INSERT INTO `${tableName}_tmp` " +
                        "SELECT `id`, `name`, `hide_meetings`, `disable_buyers_list`, 0 FROM `$tableName`;")
                // The old table must be dropped before the rename, or the name would still be
                // taken; dropping it also removes its index, which is why the index is created
                // again after the rename.
                database.execSQL("DROP TABLE `$tableName`;")
                database.execSQL("ALTER TABLE `${tableName}_tmp` RENAME TO `$tableName`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`)")
            }

            run {
                val tableName = "visitor_category"
                database.execSQL("CREATE TABLE IF NOT EXISTS `${tableName}_tmp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`hide_meetings` INTEGER NOT NULL, " +
                        "`hide_matchmaking` INTEGER NOT NULL, " +
                        "`hide_delegates` INTEGER NOT NULL, " +
                        "`enable_table_meetings` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
                database.execSQL("INSERT INTO `${tableName}_tmp` " +
                        "SELECT `id`, `title`, `hide_meetings`, `hide_matchmaking`, `hide_delegates`, 0 FROM `$tableName`;")
                database.execSQL("DROP TABLE `$tableName`;")
                database.execSQL("ALTER TABLE `${tableName}_tmp` RENAME TO `$tableName`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`)")
            }

            // Reached only when both rebuilds did not throw; this write is not undone if the
            // transaction later rolls back.
            sharedPreferences.putInt(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is logged and rethrown, so the transaction rolls back and the
            // migration fails.
            e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
            throw e
        } finally {
            database.endTransaction()
        }

        // Enable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration43To44::class.java.simpleName
    }
}
