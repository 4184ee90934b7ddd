/*
 * Upgrades account_custom_field from version 21 to 22 and keeps its data. Rows are parked in a
 * temporary table, the table is rebuilt with a cascading, deferred foreign key to visitor, and the
 * rows are copied back inside one transaction.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;") //off foreign keys
        database.beginTransaction()
        try {
            // The copy keeps the old ids, but the copy back lists only account, name, value and
            // field_type, so restored rows get new ids. With tmp rows for accounts 5 and 9 and
            // only visitor 5 present, the account 9 row is dropped.
            database.execSQL("CREATE TEMPORARY TABLE tmp as SELECT * from `account_custom_field`;")

            // There is no IF EXISTS here, so if the table is missing this throws and the whole
            // migration rolls back.
            database.execSQL("DROP TABLE `account_custom_field`;")

            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")

            // copy back only the rows whose visitor still exists
            database.execSQL("INSERT INTO `account_custom_field` (account,name,value,field_type) SELECT tmp.account,tmp.name,tmp.value,tmp.field_type FROM tmp JOIN visitor ON visitor.id=tmp.account;")

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;") //on foreign keys
    }

    companion object {
        private val TAG = Migration21To22::class.java.simpleName
    }
}
