package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * Migrates 35 to 36. Known: between 30 and 37 the schema gained the columns that 36→37 makes sure
 * of; not known: which of them (if any) came in this step. So this step changes no table and only
 * resets the sync timestamps, so all data is downloaded again.
 */
class Migration35To36(
    private val sharedPreferences: AppPreferences
) : Migration(35, 36) {
    private val TAG = Migration35To36::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.CommonTimeStamp.name,  0)
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.VisitorTimeStamp.name,  0)
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.UserTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
