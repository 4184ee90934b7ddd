/*
 * Drops all Room tables, relaunches the app if it is in the foreground or visible, and then runs
 * the callback in every case.
 */
package com.teldelor.demo.app

import com.teldelor.libraries.utils.MyLifecycleHandler

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun AppDelegate.fullResetDatabaseAndNotify(callback: suspend () -> Unit) {
    dbRoom.dropAllTables()

    if (MyLifecycleHandler.isApplicationInForeground || MyLifecycleHandler.isApplicationVisible)
        MainScope().launch { relaunchAfterFullReset() }
    // Runs straight away, without waiting for the relaunch launched above.
    callback()
}
