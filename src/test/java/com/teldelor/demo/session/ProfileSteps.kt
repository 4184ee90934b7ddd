package com.teldelor.demo.session

import android.os.Looper
import com.teldelor.demo.Backend
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.synchronization.Synchronization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Steps the profile/session job tests share: signed in as anna with the event's data synced. */
internal object ProfileSteps {

    /** Signs in as anna (101), runs the app's first sync and takes up the account, as the launch flow does. */
    fun signInAndSync() {
        runBlocking { Backend.signIn("anna@example.org", "demo123") }
        sync()
        runBlocking { AppDelegate.instance.updateUserAccount() }
    }

    fun sync() {
        val app = AppDelegate.instance
        val done = runBlocking {
            Synchronization(EPApplication.epApp, app.dbRoom, app.commonSettings.apiUrl,
                app.commonSettings.serverCredentials?.base64Credentials).startFirstSynchro()
        }
        assertTrue("sync ran", done)
    }

    /** Room refuses the main thread. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Runs the main looper until [check] holds (bounded). */
    fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }
}
