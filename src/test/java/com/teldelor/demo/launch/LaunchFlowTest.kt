package com.teldelor.demo.launch

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.download.DownloadDataFragment
import com.teldelor.demo.launch.eventselect.EventSelectionFragment
import com.teldelor.demo.launch.login.LoginFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.CustomBlockMenuItem
import com.teldelor.demo.models.menu.Section
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class LaunchFlowTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        // Firebase Sessions finds no bound service under Robolectric and throws on its own thread,
        // after which Crashlytics' handler would end the test JVM: that thread's failure is left out
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (!thread.name.startsWith("Firebase Background")) previous?.uncaughtException(thread, e)
        }
    }

    @After
    fun stop() = server.shutdown()

    private fun count(table: String, where: String = "1"): Int =
        AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    /** Runs the main looper (its clock too) until [done] holds, at most 60 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    @Test
    fun startChooseEventLogInAndDownload() {
        // the storage permissions the launch screen asks for below Android 11 are granted on this device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val task = { activity.supportFragmentManager.findFragmentByTag("LaunchActivity.fragment") }

        // the event list from the stand-in, then a tap on "Demo Expo 2026"
        waitFor("event list") { task() is EventSelectionFragment }
        val list = task()!!.requireView().findViewById<RecyclerView>(R.id.events_list_view)
        waitFor("events shown") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title)?.text?.contains("Demo Expo") == true }
        item.findViewById<View>(R.id.community_container).performClick()

        // the login form
        waitFor("login") { task() is LoginFragment }
        val login = task()!!.requireView()
        login.findViewById<EditText>(R.id.loginUserEditText).setText("anna@example.org")
        login.findViewById<EditText>(R.id.loginPasswordEditText).setText("demo123")
        login.findViewById<View>(R.id.loginButton).performClick()

        // the download, then the main screen
        waitFor("download") { task() is DownloadDataFragment }
        waitFor("main screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(activity.isFinishing)
        val app = AppDelegate.getInstance()
        assertEquals(1L, app.event?.id)
        assertEquals(101L, server.session(app.user!!.token)?.account)

        // the event's data in the app's database, as the stand-in holds it
        assertEquals(3, count("exhibitor"))
        assertEquals(1, count("exhibitor", "id = 11 AND company = 'Solaris Sensors' AND stand = 1"))
        assertEquals(3, count("product"))
        assertEquals(2, count("brand"))
        assertEquals(5, count("session"))
        assertEquals(2, count("relation_speaker_session", "speaker = 103"))
        assertEquals(9, count("visitor"))
        assertEquals(1, count("visitor", "id = 101 AND firstName = 'Anna'"))
        assertEquals(3, count("account_custom_field", "account = 103"))
        assertEquals(1, count("product_custom_field", "product = 22 AND value = '1-100000 lux'"))
        assertEquals(1, count("hall"))
        assertEquals(1, count("meeting_zone"))
        assertEquals(2, count("meeting_table"))
        // the event's config with its menu, as the main screen reads it
        val items = app.config!!.menu.filterIsInstance<Section>().flatMap { it.menuItemsShadow.orEmpty() }
        assertEquals(ApplicationMenuType.Exhibitors, items.first().menuType)
        assertEquals("Arrival", items.filterIsInstance<CustomBlockMenuItem>().single().info!!.single().title)
        // the three sync timestamps the next sync starts from
        assertNotNull(app.dbRoom.commonLastTimestamp)
        assertNotNull(app.dbRoom.visitorLastTimestamp)
        assertNotNull(app.dbRoom.userLastTimestamp)
    }
}
