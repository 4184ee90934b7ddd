/*
 * Takes a version 20 database straight to version 22 in one pass. It clears the VisitorTimeStamp
 * row and discards account_custom_field, as the 20 to 21 step does, but recreates that table with
 * the version 22 foreign key. The table starts empty here. Running the 20 to 21 and 21 to 22 steps
 * in turn gives the same result, because the copy back then finds no rows.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Migration20To22 : Migration(20, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;") //off foreign keys
        database.beginTransaction()
        try {
            database.delete(
                "app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
            )

            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_id`;")
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;")

            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;")

            // Deleting a visitor now deletes its custom fields. The key check waits until commit,
            // so inside a transaction a row may briefly point to a missing visitor.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")

            // Room compares these indexes with its entity schema after migrating, so their names
            // and columns must match it.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // Failure rolls back every step, and the error is logged, recorded and rethrown.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;") //on foreign keys
    }

    companion object {
        private val TAG = Migration20To22::class.java.simpleName
    }
}
