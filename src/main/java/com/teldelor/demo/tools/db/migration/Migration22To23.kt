/*
 * Changes the user_scan primary key from (id, account, time, barcode) to (account, time, barcode)
 * and keeps id unique through its own index. Rows are copied to a temporary table under the old
 * key, and then the table and its indexes are rebuilt. The rows go back in two passes, which
 * decide which duplicate survives.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Migration22To23 : Migration(22, 23) {
    private val TAG = Migration22To23::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;") //off foreign keys
        database.beginTransaction()
        try {
            database.execSQL("CREATE TEMPORARY TABLE `user_scan_tmp` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER, `barcode` TEXT NOT NULL, `send_progress` INTEGER NOT NULL, `edit_confirm_request` INTEGER, PRIMARY KEY(`id`, `account`, `time`, `barcode`));")
            // SELECT * relies on column order, and all three table definitions list the columns
            // identically.
            database.execSQL("INSERT INTO `user_scan_tmp` SELECT * FROM `user_scan`;")
            // Dropping the table removes its indexes as well, so the index drops that follow only
            // act on names that still remain.
            database.execSQL("DROP TABLE IF EXISTS `user_scan`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_account`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_id`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_id_account_time_barcode`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_scan` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER, `barcode` TEXT NOT NULL, `send_progress` INTEGER NOT NULL, `edit_confirm_request` INTEGER, PRIMARY KEY(`account`, `time`, `barcode`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_scan_id` ON `user_scan` (`id`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_scan_account_time_barcode` ON `user_scan` (`account`, `time`, `barcode`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_scan_account` ON `user_scan` (`account`);")
            // Rows with negative ids go in first and are skipped on any clash with the new keys,
            // for example a second negative-id row with the same account, time and barcode.
            database.execSQL("INSERT OR IGNORE INTO `user_scan` SELECT * FROM `user_scan_tmp` WHERE id<0;")
            // Non-negative ids then overwrite any clashing row. For account 1, time 100 and
            // barcode A, a row with id -3 followed by one with id 7 leaves only id 7.
            database.execSQL("INSERT OR REPLACE INTO `user_scan` SELECT * FROM `user_scan_tmp` WHERE id>=0;")
            database.execSQL("DROP TABLE user_scan_tmp;")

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
}
