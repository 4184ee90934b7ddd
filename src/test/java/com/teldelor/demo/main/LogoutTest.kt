/*
 * Signs in through MainScreen.launch against a fresh Backend server, taps Log out in the drawer
 * and checks the resulting state. The server is started before each test and shut down after it.
 * Each check runs through waitFor, which polls the main looper.
 */
package com.teldelor.demo.main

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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** "Log out" in the drawer signs Anna out and, as Demo Expo needs a login to start, goes back to the launch screen. */
@RunWith(DeviceTestRunner::class)
class LogoutTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun logOutFromTheDrawer() {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        // A RecyclerView creates its child rows only in a layout pass, so each poll measures it
        // and lays it out 20000 px tall before its titles are read.
        waitFor("the menu") { drawer.measure(0, 0); drawer.layout(0, 0, 1080, 20000); MainScreen.titles(drawer).contains("Log out") }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Log out").performClick()
        // clock = true also advances the looper's clock, so delayed posts run. The peek leaves the
        // started intent in place.
        waitFor("the launch screen", clock = true) { shadowOf(main).peekNextStartedActivity()?.component?.className == LaunchActivity::class.java.name }
        assertNull(AppDelegate.instance.user)
        // The user is cleared while the chosen event (id 1) stays set.
        assertEquals(1L, AppDelegate.instance.event?.id)
    }
}
