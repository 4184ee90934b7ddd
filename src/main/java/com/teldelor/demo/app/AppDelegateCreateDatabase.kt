/*
 * Builds the AppDatabase for an event and place, passing the user's account id and token only when
 * a user is given, and opens it immediately.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.extension.extendedLog

import java.io.File

private suspend fun AppDelegate.createDatabaseFromAssets(
    event: Long,
    place: Long,
    user: User?,
    databaseFile: File?
): AppDatabase {
    val epApp = EPApplication.epApp
    val db = AppDatabase(
        epApp,
        event,
        place,
        user?.accountId,
        user?.token,
        false,
        sharedPreferences,
        databaseFile
    )

    // Force database open
    try {
        // Reading writableDatabase triggers the actual open; failures here or in updateTimes are
        // only logged, and the database is still returned.
        db.openHelper.writableDatabase
        db.updateTimes()
    } catch (ex: Exception) {
        ex.extendedLog("AppDelegate", "init app database")
    }
    return db
}
