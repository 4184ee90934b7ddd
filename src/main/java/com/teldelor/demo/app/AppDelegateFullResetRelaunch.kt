/*
 * Restarts LaunchActivity from the application context with the fullResetIntent flags, replacing
 * the existing task.
 */
package com.teldelor.demo.app

import android.content.Intent

import com.teldelor.demo.launch.LaunchActivity

internal suspend fun relaunchAfterFullReset() {
    val epApp = EPApplication.epApp
    val intent = Intent(epApp, LaunchActivity::class.java).apply(fullResetIntent)
    epApp.startActivity(intent, null)
}
