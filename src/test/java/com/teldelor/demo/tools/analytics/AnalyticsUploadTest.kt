package com.teldelor.demo.tools.analytics

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.main.MainScreen.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the user does on the screens is kept in the analytics DB, and the app's periodic analytics work uploads it. */
@RunWith(DeviceTestRunner::class)
class AnalyticsUploadTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** The view of Solaris Sensors (exhibitor account 102) as an analytics action (the form the worker sends in "actions"). */
    private fun isViewOfSolaris(json: String) = json.contains("\"action\":\"view\",") && json.contains("\"object_type\":\"exhibitor\",\"object_id\":\"102\"")

    private fun uploaded() = synchronized(server.event(1).analytics) { server.event(1).analytics.toList() }
        .filter { sent -> sent.getAsJsonObject("body")?.getAsJsonArray("actions")?.any { isViewOfSolaris(it.asString) } == true }

    private fun queued() = runBlocking(Dispatchers.IO) { AppDelegate.instance.analyticManager.repository.let { it.info(false) + it.info(true) } }

    @Test
    fun profileViewIsUploaded() {
        val main = MainScreen.launch()
        // the user opens Solaris Sensors' profile from the exhibitors list
        val bar = main.findViewById<RecyclerView>(R.id.menu_list_view)
        waitFor("the menu") { "Exhibitors" in MainScreen.titles(bar) }
        MainScreen.rowWithTitle(bar, R.id.title_menu, "Exhibitors").performClick()
        val list = { main.findViewById<RecyclerView>(R.id.contentListView) }
        waitFor("the exhibitors list", clock = true) { list() != null }
        MenuSteps.rows(list(), R.id.name, 3)
        MainScreen.rowWithTitle(list(), R.id.name, "Solaris Sensors").findViewById<View>(R.id.wrapper).performClick()
        assertEquals(ExhibitorProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        waitFor("the view in the analytics DB") { queued().any { isViewOfSolaris(it.action) } }

        // the app's periodic analytics work waits for a battery that is not low: the device reports it okay
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        waitFor("the upload", clock = true) { uploaded().isNotEmpty() }
        val sent = uploaded().single()
        assertEquals("app/statistics/setActions", sent.get("path").asString)
        assertEquals("101", sent.getAsJsonObject("body").getAsJsonArray("account_id")[0].asString)
        waitFor("the sent action off the app's queue") { queued().none { isViewOfSolaris(it.action) } }
    }
}
