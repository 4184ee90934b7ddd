/*
 * Stops a request before any connection is attempted when the device reports no usable network, by
 * throwing NoConnectivityException from the interceptor. isConnected is recomputed on every
 * request from ConnectivityManager. Android 6.0 (M) and later use the network capabilities API,
 * and earlier versions use the active NetworkInfo. Both paths count only Wi‑Fi, cellular or
 * Ethernet as connected, so an active network on any other transport, such as Bluetooth, reads as
 * offline.
 */
package com.teldelor.libraries.utils.networking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    private val context: Context
) : Interceptor {

    private val isConnected: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // No active network, or no capabilities for it, means offline.
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                // activeNetworkInfo and its type constants are the only option below M, the branch
                // this code runs in.
                val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
                return activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                        activeNetwork.type == ConnectivityManager.TYPE_MOBILE ||
                        activeNetwork.type == ConnectivityManager.TYPE_ETHERNET
            }
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected) {
            // The throw happens before chain.proceed, so later interceptors and the network are
            // never reached.
            throw NoConnectivityException()
        }

        // The builder changes nothing, so the request goes on with the same URL, headers and body.
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
