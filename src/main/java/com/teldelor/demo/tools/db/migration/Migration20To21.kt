/*
 * Moves the database from version 20 to 21. It deletes the VisitorTimeStamp row from
 * app_system_data and rebuilds account_custom_field from scratch, so any custom field rows held at
 * version 20 are lost. Foreign key enforcement is switched off around a single transaction that
 * holds every change, and it is switched back on after that transaction commits.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Set before the transaction opens, because SQLite does not change foreign key enforcement
        // while a transaction is in progress.
        database.execSQL("PRAGMA foreign_keys=OFF;") //off foreign keys
        database.beginTransaction()
        try {
            // Removes every row whose parameter equals the enum constant's name; matching no row
            // is not an error.
            database.delete(
                "app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
            )

            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;")
            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;")
            // Room checks the migrated schema against its entity definitions, so columns, keys and
            // indexes here must match exactly.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );")

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // On failure the transaction ends without success, so every step rolls back and
            // the error is passed on to the caller.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;") //on foreign keys
    }

    companion object {
        private val TAG = Migration20To21::class.java.simpleName
    }
}
