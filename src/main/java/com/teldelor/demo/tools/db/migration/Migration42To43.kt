package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

class Migration42To43(private val sharedPreferences: AppPreferences) : Migration(42,43) {
    companion object { private val TAG = Migration42To43::class.java.simpleName }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion"
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                // Unlike the relation tables, this one declares no foreign key, so account values
                // are not checked against visitor.
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + "user_scanned_me" + "` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_" + "user_scanned_me" + "_id` ON `" + "user_scanned_me" + "` (`id`)")

                // Reset the stored user timestamp
                sharedPreferences.put(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)

                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success."

            } catch (e: Exception) {
                e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
                throw e
            }
        } finally {
            // Ends the transaction on success and on failure alike, so the connection is not left
            // inside an open transaction.
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction."
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
