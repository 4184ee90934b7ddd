package com.teldelor.demo

import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import com.teldelor.backend.EventServer
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test plumbing for the job tests: the backend stand-in on this machine, reached the way the app
 * reaches its server (api_url of its own settings), with the device on Wi-Fi that reaches the internet. Each test class runs
 * in its own JVM (surefire), so the app's singletons start anew.
 */
object Backend {

    /** Starts the stand-in at the address that the app's api_url (assets/config.json) names. */
    fun start(): EventServer {
        val server = EventServer.start(port = Uri.parse(AppDelegate.getInstance().commonSettings.apiUrl).port)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        return server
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
