package com.teldelor.demo.main

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.Backend
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.synchronization.Synchronization
import com.teldelor.demo.tools.services.SynchroBoundedService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's test plumbing: signing in with the launch flow's download step, and the device parts Robolectric lacks. */
internal object MainScreen {

    fun signInAndSync() {
        runBlocking { Backend.signIn("anna@example.org", "demo123") }
        val app = AppDelegate.instance
        // the launch flow's download step: first sync, then the user's account (DownloadFlowAction)
        val synced = runBlocking {
            Synchronization(EPApplication.epApp, app.dbRoom, app.commonSettings.apiUrl, null).startFirstSynchro()
        }
        assertTrue(synced)
        runBlocking { app.updateUserAccount() }
        assertEquals(11L, runBlocking(Dispatchers.IO) { app.dbRepository?.exhibitorAccountById(11) }?.exhibitor?.exhibitor?.id)
    }

    /** What a device gives and Robolectric doesn't: the app's bound services. */
    fun deviceServices() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SynchroBoundedService::class.java), SynchroBoundedService.LocalBoundedService()
        )
        // Firebase's sessions service is bound at the application's start with Robolectric's null binder: its
        // client fails sending on it; on a device the binding gives a messenger or fails quietly
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (error.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.SessionLifecycleClient") })
                crash?.uncaughtException(thread, error)
        }
    }

    fun titles(list: RecyclerView, id: Int = R.id.title_menu): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    fun rowWithTitle(list: RecyclerView, id: Int, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == title }

    fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
