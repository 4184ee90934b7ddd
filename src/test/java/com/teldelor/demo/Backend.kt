package com.teldelor.demo

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.teldelor.backend.EventServer
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.services.SynchroBoundedService
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test plumbing for the job tests: the backend stand-in on this machine, reached the way the app
 * reaches its server (api_url of its own settings), with the device on Wi-Fi that reaches the internet. Each test class runs
 * in its own JVM (surefire), so the app's singletons start anew.
 */
object Backend {

    /** Starts the stand-in ([seed]'s state) at the address that the app's api_url (assets/config.json) names. */
    fun start(seed: File = EventServer.defaultSeed()): EventServer {
        val server = EventServer.start(seed, Uri.parse(AppDelegate.getInstance().commonSettings.apiUrl).port)
        // the indoor-map SDK stand-ins fetch their maps from the stand-in too
        System.setProperty("quadarix.api.url", "${server.url}quadarix/")
        System.setProperty("renlevex.api.url", "${server.url}renlevex/")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        deviceServices()
        return server
    }

    /** What a device gives and Robolectric doesn't: the app's bound sync service, its startup provider, Play services, and a quiet Firebase Sessions. */
    private fun deviceServices() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SynchroBoundedService::class.java),
            Robolectric.buildService(SynchroBoundedService::class.java).create().get().LocalBoundedService()
        )
        // the manifest's startup provider, which a device creates as the application starts
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Google Play services and the Play Store, signed with the certificate that the Play services library accepts
        val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }
        val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }
        val google = Signature(bytes.invoke((certificates.get(null) as Array<*>)[0]) as ByteArray)
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                signatures = arrayOf(google)
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
        quietFirebaseSessions()
    }

    /**
     * Firebase's sessions service is bound at the application's start with Robolectric's null binder: its client fails
     * on its own thread, where Crashlytics' handler would end the JVM; on a device the binding gives a messenger or
     * fails quietly.
     */
    fun quietFirebaseSessions() {
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (!thread.name.startsWith("Firebase Background") &&
                error.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") })
                crash?.uncaughtException(thread, error)
        }
    }

    /** Signs in as the launch flow does: the event list, the login, then the event and the user become the app's. */
    suspend fun signIn(email: String, password: String, eventId: Long = 1L): User {
        val appDelegate = EPApplication.epApp.prepareAppDelegate()
        var events: List<Event>? = null
        ApiSimpleRepository().requestEventsList(appDelegate.commonSettings.appId, appDelegate.locale.language) { list, _ ->
            events = list
        }
        val event = events!!.first { it.id == eventId }
        val json = ApiSimpleRepository().login(email, password, event.id).data!!
        val user = User(json, appDelegate.cryptAEAD, event.id)
        appDelegate.setNewEvent(event, user)
        return user
    }
}
