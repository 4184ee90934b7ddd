/*
 * Checks the drawer's "Choose event" row. From the main screen that MainScreen.launch opens, the
 * row must start LaunchActivity and clear AppDelegate.instance.event. Picking Demo Campus on that
 * new launch screen must then start MainActivity with event 4 set.
 */
package com.teldelor.demo.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Choose event" in the drawer goes back to the event list, and another event opens in the main screen. */
@RunWith(DeviceTestRunner::class)
class ChooseEventTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun chooseAnotherEventFromTheDrawer() {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        // The drawer is measured and laid out on every poll so its RecyclerView binds rows. The
        // 20000 height leaves room for rows far down the menu to be bound too.
        waitFor("the menu") { drawer.measure(0, 0); drawer.layout(0, 0, 1080, 20000); MainScreen.titles(drawer).contains("Choose event") }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every intent recorded so far, so the next intent peeked is the one the click
        // starts.
        while (app.nextStartedActivity != null) Unit
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Choose event").performClick()
        waitFor("the launch screen", clock = true) { app.peekNextStartedActivity()?.component?.className == LaunchActivity::class.java.name }
        // Choosing another event clears the current one before the launch screen shows.
        assertEquals(null, AppDelegate.instance.event)

        // The launch screen is built from the intent the click recorded, so it runs as the drawer
        // started it.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.nextStartedActivity).setup().get()
        MainScreen.pickEvent(launch, "Demo Campus")
        waitFor("the main screen", clock = true) { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(4L, AppDelegate.instance.event?.id)
    }
}
