package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

class Migration39To40(private val sharedPreferences: AppPreferences) : Migration(39, 40) {
    companion object { private val TAG = Migration39To40::class.java.simpleName }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion"
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                database.execSQL("ALTER TABLE `" + "user_notification" + "` ADD COLUMN `action_url` TEXT DEFAULT NULL")

                // Reset the stored user timestamp
                sharedPreferences.put(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)

                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success."

            } catch (e: Exception) {
                e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
                throw e
            }
        } finally {
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction."
        }
        // Reached only when no exception left the try block; a rethrown failure skips it.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
