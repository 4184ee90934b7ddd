/*
 * Adds Context and Resources extensions for looking up strings, tinting drawables, updating the
 * security provider and watching connectivity. The network flow registers a ConnectivityManager
 * callback for internet-capable networks. Each onAvailable starts a coroutine that confirms real
 * reachability with a short TCP connect before emitting, while onLost and onUnavailable cancel
 * that check and emit Unavailable at once. Collectors see only changes of status, and the callback
 * is unregistered when collection ends.
 */
package com.teldelor.libraries.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun Context.getStringOrNull(stringName: String): String? {
    // getIdentifier returns 0 for an unknown name, so getString then throws NotFoundException;
    // that is logged and recorded with the name and id, and null is returned.
    val stringId = resources.getIdentifier(stringName, "string", packageName)
    return try {
        getString(stringId)
    } catch (e: Resources.NotFoundException) {
        "String Name: '$stringName', id: $stringId".also { Log.e("Context+ext", it, e) }
            .let { Throwable("$it == ${e.message}", e) }
            .let(FirebaseCrashlytics.getInstance()::recordException)
        null
    }
}

fun Context.getTintDrawable(drawableRes: Int, colorRes: Int): Drawable {
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource; wrap lets DrawableCompat apply the tint on older platforms.
    val drawable = ContextCompat.getDrawable(this, drawableRes)!!
        .mutate()
        .let(DrawableCompat::wrap)
    DrawableCompat.setTint(drawable, color(colorRes))
    return drawable
}

fun Context.installTls12() {
    try {
        // Failures are logged and recorded but not rethrown, so the caller carries on with the
        // current provider; only the repairable case also shows the user a Play services
        // notification.
        ProviderInstaller.installIfNeeded(this)
    } catch (e: GooglePlayServicesRepairableException) {
        GoogleApiAvailability.getInstance().showErrorNotification(this, e.connectionStatusCode)
        Log.e("Context+ext", "installTls12", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (e: GooglePlayServicesNotAvailableException) {
        Log.e("Context+ext", "installTls12", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

fun Context.getTintDrawable(
    drawableRes: Int,
    colorResources: IntArray,
    states: Array<IntArray>,
): Drawable {
    val drawable = ContextCompat.getDrawable(this, drawableRes)!!
        .mutate()
        .let(DrawableCompat::wrap)
    val colorsInt = colorResources
        .map(::color)
        .toIntArray()
    // States and colors pair by index, so states[0] gets the color of colorResources[0].
    DrawableCompat.setTintList(drawable, ColorStateList(states, colorsInt))
    return drawable
}

// check internet accessibility functions
/**
 * The address probed: host:port from the system property "connectivity.probe" when it is set (the
 * tests and the start command point it at this machine), else the public DNS server on port 53.
 */
private fun availabilityProbe(): InetSocketAddress {
    val probe = System.getProperty("connectivity.probe") ?: "8.8.8.8:53"
    return InetSocketAddress(probe.substringBeforeLast(':'), probe.substringAfterLast(':').toInt())
}

private suspend fun checkAvailability(): Boolean =
    withContext(Dispatchers.IO) {
        // Reachability is probed by a TCP connect to the probe address. Any exception, such
        // as no route or a refusal, yields false.
        try {
            // connect waits at most 1500 ms, and use closes the socket whether or not it connects.
            Socket().use { socket ->
                socket.connect(availabilityProbe(), 1500)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

fun Context.color(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getLifecycleOwner(): LifecycleOwner? {
    if (this is LifecycleOwner) return this
    // Only one wrapper level is unwrapped, so a wrapper around another wrapper yields null.
    return (this as? ContextWrapper)?.baseContext as? LifecycleOwner
}

val Context.networkStatus: Flow<NetworkStatus>
    get() = getNetworkStatusLollipop(this).distinctUntilChanged()

private fun getNetworkStatusLollipop(context: Context): Flow<NetworkStatus> = callbackFlow {
    val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE,
    ) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        private var availabilityCheckJob: Job? = null

        override fun onAvailable(network: Network) {
            // The check runs in the flow's producer scope, and send suspends until there is room
            // for the value. The job is kept so that a later loss can cancel a check still in
            // progress rather than let it emit after Unavailable.
            availabilityCheckJob = launch {
                if (checkAvailability()) {
                    send(NetworkStatus.Available)
                } else {
                    send(NetworkStatus.Unavailable)
                }
            }
        }

        override fun onLost(network: Network) {
            availabilityCheckJob?.cancel()
            // trySend does not suspend, as this callback requires; a value the channel cannot take
            // is dropped.
            trySend(NetworkStatus.Unavailable)
        }

        override fun onUnavailable() {
            availabilityCheckJob?.cancel()
            trySend(NetworkStatus.Unavailable)
        }
    }
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    connectivityManager.registerNetworkCallback(request, callback)
    // awaitClose keeps the producer alive until collection stops, then unregisters so no callbacks
    // reach the closed channel.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}

fun Resources.getQuantityStringZero(resId: Int, resIdZero: Int, quantity: Int): String {
    // Locales such as English never select the plural "zero" form, because 0 falls under "other",
    // so a separate string covers zero.
    return if (quantity == 0) {
        getString(resIdZero)
    } else {
        getQuantityString(resId, quantity)
    }
}
