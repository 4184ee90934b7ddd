/*
 * Checks that the required version from app/settings gates the app. MainScreen.launch starts with
 * the server's default settings, and no update dialog is shown. The test then raises
 * required_version.android to 99.0.0 in the server's settings object and builds a fresh
 * LaunchActivity. That launch screen and the main screen still open from before must both show an
 * update dialog, told apart by their titles.
 */
package com.teldelor.demo.launch

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The required version from app/settings: none above the app's 1.0.0 lets it start; 99.0.0 asks for the update. */
@RunWith(DeviceTestRunner::class)
class ForcedUpdateTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Looks for a DialogFragment whose tag contains "update" and reads its AlertDialog's title
     * view. It returns null while no such dialog exists, so it can be polled.
     */
    private fun updateTitle(activity: AppCompatActivity): CharSequence? =
        (activity.supportFragmentManager.fragments.firstOrNull { it.tag?.contains("update") == true } as? DialogFragment)
            ?.let { (it.dialog as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text }

    @Test
    fun aRequiredVersionAboveTheAppsAsksForTheUpdate() {
        val main = MainScreen.launch()
        // The first start has fetched app/settings, so changing the server's settings below
        // affects what the next fetch returns.
        assertTrue(server.requests.any { it.startsWith("GET /app/settings") })
        assertNull(updateTitle(main))

        // the next start finds 99.0.0 required: the start screen and the open main screen ask for the update
        server.settings.getAsJsonObject("required_version").addProperty("android", "99.0.0")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Both dialogs follow from the same settings change, so the wait holds until each activity
        // shows its own.
        waitFor("the update dialogs", clock = true) { updateTitle(launch) != null && updateTitle(main) != null }
        assertEquals("A new version of the app is required. Please update the app.", updateTitle(launch).toString())
        assertEquals("Update required", updateTitle(main).toString())
    }
}
