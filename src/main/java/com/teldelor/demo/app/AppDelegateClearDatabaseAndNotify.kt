/*
 * Drops all Room tables, then relaunches the app if it is in the foreground or visible, and
 * otherwise runs the caller's callback.
 */
package com.teldelor.demo.app

import com.teldelor.libraries.utils.MyLifecycleHandler

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun AppDelegate.clearDatabaseAndNotify(callback: suspend () -> Unit) {
    dbRoom.dropAllTables()

    // In the relaunch branch the callback is never run, and the relaunch runs on a new main scope
    // without being awaited.
    if (MyLifecycleHandler.isApplicationInForeground || MyLifecycleHandler.isApplicationVisible)
        MainScope().launch { relaunchAfterClear() }
    else
        callback()
}
