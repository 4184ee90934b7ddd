package com.teldelor.demo.launch.download

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.CustomBlockMenuItem
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.tools.SynchroState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class DownloadTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        // a Wi-Fi network that reaches the internet, as the sync's AppStatus check asks
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @After
    fun stop() = server.shutdown()

    private fun count(table: String, where: String = "1"): Int =
        AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    /** Runs the main looper until [done] holds (the IO work runs on its own threads), at most 60 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun firstSyncFillsTheDatabase() {
        val user = runBlocking { Backend.signIn("anna@example.org", "demo123") }
        val app = AppDelegate.getInstance()
        val viewModel = DownloadViewModel(app.event!!, user)
        waitFor { viewModel.currentState.value.let { it == SynchroState.Finish || it == SynchroState.TryToRepeat || it == SynchroState.NoInternet } }
        assertEquals(SynchroState.Finish, viewModel.currentState.value)

        assertEquals(3, count("exhibitor"))
        assertEquals(1, count("exhibitor", "id = 11 AND company = 'Solaris Sensors' AND stand = 1"))
        assertEquals(3, count("product"))
        assertEquals(2, count("brand"))
        assertEquals(3, count("session"))
        assertEquals(2, count("relation_speaker_session", "speaker = 103"))
        assertEquals(3, count("visitor"))
        assertEquals(1, count("visitor", "id = 101 AND firstName = 'Anna'"))
        assertEquals(3, count("account_custom_field", "account = 103"))
        assertEquals(1, count("product_custom_field", "product = 22 AND value = '1-100000 lux'"))
        assertEquals(1, count("hall"))
        assertEquals(1, count("meeting_zone"))
        assertEquals(2, count("meeting_table"))
        // the event's config and its menu, as the main screen reads them
        val items = app.config!!.menu.filterIsInstance<Section>().flatMap { it.menuItemsShadow.orEmpty() }
        assertEquals(ApplicationMenuType.Exhibitors, items.first().menuType)
        assertEquals("Arrival", items.filterIsInstance<CustomBlockMenuItem>().single().info!!.single().title)
        // the three sync timestamps the next sync starts from
        val db = app.dbRoom
        assertNotNull(db.commonLastTimestamp); assertNotNull(db.visitorLastTimestamp); assertNotNull(db.userLastTimestamp)
        assertTrue(server.requests.any { it.contains("appuserdata") })
    }
}
