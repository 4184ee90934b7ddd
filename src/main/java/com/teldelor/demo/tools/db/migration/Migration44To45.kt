/*
 * Moves the database from schema version 44 to 45 by creating the meeting_available table and its
 * indexes. No existing rows are touched and no preferences are written. The table and its indexes
 * are made inside one transaction, with foreign key checks turned off before it and back on after
 * it ends.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import com.teldelor.demo.tools.extension.extendedLog
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration to version 45: adds the meeting_available table.
 */
class Migration44To45 : Migration(44, 45) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Disable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()
        try {
            run {
                val tableName = "meeting_available"
                // Rows are keyed by the three values `keyHash`, `time_from` and `time_to`
                // together, so a second row with all three equal to those of an existing row
                // breaks the primary key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `${tableName}` (" +
                            "`keyHash` INTEGER NOT NULL, " +
                            "`time_from` INTEGER NOT NULL, " +
                            "`time_to` INTEGER NOT NULL, " +
                            "`timestamp` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`keyHash`, `time_from`, `time_to`))"
                )
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_keyHash_time_from_time_to` ON `${tableName}` (`keyHash`, `time_from`, `time_to`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_keyHash` ON `${tableName}` (`keyHash`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_time_from` ON `${tableName}` (`time_from`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_time_to` ON `${tableName}` (`time_to`)")
            }

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is logged and rethrown, so the transaction rolls back and the
            // migration fails.
            e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
            throw e
        } finally {
            // If setTransactionSuccessful was not reached, ending the transaction here rolls back
            // every statement above.
            database.endTransaction()
        }

        // Enable foreign key constraints
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration44To45::class.java.simpleName
    }
}
