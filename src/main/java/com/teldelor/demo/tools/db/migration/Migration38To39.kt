/*
 * Adds nullable stand_title and hall_title text columns to the exhibitor table for version 39 and
 * zeroes the CommonTimeStamp preference, all between beginTransaction and endTransaction with
 * foreign-key checks off. A thrown exception is logged, rolls the new columns back and propagates
 * to Room.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

class Migration38To39(private val sharedPreferences: AppPreferences) : Migration(38, 39) {
    companion object { private val TAG = Migration38To39::class.java.simpleName }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion"
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                // Nullable with a NULL default, so existing rows need no value and SQLite can add
                // the column without rebuilding the table.
                database.execSQL("ALTER TABLE `" + "exhibitor" + "` ADD COLUMN `stand_title` TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE `" + "exhibitor" + "` ADD COLUMN `hall_title` TEXT DEFAULT NULL")

                // Reset the stored common timestamp
                sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success."

            } catch (e: Exception) {
                e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
                throw e
            }
        } finally {
            // Runs on both paths: it commits if setTransactionSuccessful was reached and rolls
            // back otherwise.
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction."
        }
        // Runs after endTransaction once the migration has succeeded.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
