/*
 * A single process-wide instance keeps the connectivity manager of the application context.
 * isOnline asks about the active network each time it is read, so its value is never cached.
 */
package com.teldelor.demo.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network with internet access right now.
 */
class AppStatus private constructor(context: Context) {

    /**
     * The application context is used so the long-lived instance never holds an activity.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    val isOnline: Boolean
        get() {
            val manager = connectivityManager ?: return false
            // No active network or no capabilities for it both count as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    companion object {
        @Volatile
        private var instance: AppStatus? = null

        @JvmStatic
        fun getInstance(context: Context): AppStatus =
            instance ?: synchronized(this) {
                instance ?: AppStatus(context).also { instance = it }
            }
    }
}
