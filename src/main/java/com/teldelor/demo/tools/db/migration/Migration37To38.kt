package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

/**
 * Room picks this migration by its start and end versions, 37 and 38; besides the database, the
 * injected preferences are the only state it touches.
 */
class Migration37To38(private val sharedPreferences: AppPreferences) : Migration(37, 38) {
    companion object { private val TAG = Migration37To38::class.java.simpleName }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion"
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given,
                // so existing exhibitor rows get 0 in all three new columns.
                database.execSQL("ALTER TABLE `" + "exhibitor" + "` ADD COLUMN `is_parent_exhibitor` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `" + "exhibitor" + "` ADD COLUMN `is_pavilion` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `" + "exhibitor" + "` ADD COLUMN `parent_exhibitor` INTEGER NOT NULL DEFAULT 0")

                // Reset the stored common timestamp
                sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success."

            } catch (e: Exception) {
                // A failure here skips setTransactionSuccessful, so endTransaction rolls back the
                // columns; the exception is logged and rethrown.
                e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
                throw e
            }
        } finally {
            // Commits if setTransactionSuccessful was reached, otherwise rolls back.
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction."
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
