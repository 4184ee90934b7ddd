/*
 * Opens the exhibitors list and waits until the sponsor banner is visible. It then checks that
 * exactly one view event for the banner is stored in the analytics repository. Tapping the banner
 * image must add exactly one click event and start a view intent for the sponsor's address. queued
 * reads both sets of stored entries and keeps only those matching the action, object and place.
 */
package com.teldelor.demo.exhibitor

import android.view.View
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A sponsor's banner above the exhibitors list: showing it and tapping it reach the analytics queue; the tap opens the sponsor's link. */
@RunWith(DeviceTestRunner::class)
class SponsorBannerTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** The queued sponsor banner actions of sponsor 1 on the exhibitors list. */
    private fun queued(action: String) = runBlocking(Dispatchers.IO) {
        AppDelegate.instance.analyticManager.repository.let { it.info(false) + it.info(true) }
    }.map { it.action }.filter {
        // Matches on substrings of each entry's JSON action text: the action name, object_id "1"
        // and place "exhibitor". The key order and spacing must be exactly as written here.
        it.contains("\"action\":\"$action\"") && it.contains("\"object_id\":\"1\"") && it.contains("\"place\":\"exhibitor\"")
    }

    @Test
    fun bannerViewAndClickReachTheAnalyticsQueue() {
        val main = MainScreen.launch()
        val screen = MenuSteps.open<ExhibitorsListFragment>(main, "Exhibitors").requireView()
        MainScreen.waitFor("the banner", clock = true) { screen.findViewById<View>(R.id.bannerWrapView).visibility == View.VISIBLE }
        // Exactly one match is required: with a duplicate view event the size is no longer 1 and
        // the wait does not succeed.
        MainScreen.waitFor("the banner's view in the analytics queue") { queued("view").size == 1 }

        screen.findViewById<View>(R.id.bannerImage).performClick()
        MainScreen.waitFor("the banner's click in the analytics queue") { queued("click").size == 1 }
        // The tap must start a view intent whose data is exactly the sponsor's address.
        assertEquals("https://solaris.example", shadowOf(main).nextStartedActivity.dataString)
    }
}
