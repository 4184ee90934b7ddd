package com.teldelor.demo.schedule

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.schedule.calendar.SyncToCalendarActivity
import com.teldelor.demo.schedule.calendar.fragments.SelectAccountFragment
import com.teldelor.demo.schedule.calendar.fragments.SelectCalendarFragment
import com.teldelor.demo.schedule.calendar.fragments.SyncCalendarResultFragment
import com.teldelor.demo.schedule.fragments.ScheduleFavoritesFragment
import com.teldelor.demo.session.SessionScreens
import com.teldelor.demo.session.SessionScreens.menu
import com.teldelor.demo.session.SessionScreens.started
import com.teldelor.demo.session.SessionScreens.tap
import com.teldelor.demo.session.dialogs.SessionDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My schedule and Team schedule from the menu, and the schedule's calendar sync to Outlook and to Google, to the export's result. */
@RunWith(DeviceTestRunner::class)
@Config(shadows = [CalendarAccounts::class])
class ScheduleTest {

    private lateinit var server: EventServer
    private val google = CalendarAccounts.googleTokenServer()

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() {
        server.shutdown()
        google.shutdown()
    }

    /** The calendar sync screen's current step, once it is of type [type]. */
    private fun <T : Fragment> step(sync: Activity, type: Class<T>): T {
        val host = (sync as SyncToCalendarActivity).supportFragmentManager.findFragmentById(R.id.cal_nav_fragment)!!
        waitFor("the step ${type.simpleName}", clock = true) { host.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(host.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /** From the schedule's menu: sync to calendar, with the account of [button]; returns the result's text. */
    private fun syncWith(main: MainActivity, button: Int, signIn: (Activity) -> Unit = {}): String {
        shadowOf(main).clickMenuItem(R.id.threeDotsVertical)
        waitFor("the sync sheet", clock = true) { main.supportFragmentManager.findFragmentByTag("SyncToCalendarBottomSheetDialog")?.view != null }
        main.supportFragmentManager.findFragmentByTag("SyncToCalendarBottomSheetDialog")!!.requireView().findViewById<View>(R.id.sync_to_calendar_btn).performClick()
        val sync = started(main, SyncToCalendarActivity::class.java)
        tap(step(sync, SelectAccountFragment::class.java).requireView().findViewById(button))
        signIn(sync)
        val calendars = step(sync, SelectCalendarFragment::class.java).requireView().findViewById<RecyclerView>(R.id.calendar_list)
        assertEquals(listOf("Anna Berger"), SessionScreens.rows(calendars, R.id.item_name) { it.isNotEmpty() })
        calendars.getChildAt(0).performClick()
        val result = step(sync, SyncCalendarResultFragment::class.java).requireView()
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.sync_success).visibility)
        return result.findViewById<View>(R.id.sync_success).findViewById<TextView>(R.id.noSuccessDescription).text.toString()
    }

    @Test
    fun schedulesAndCalendarSync() {
        server.event(1).setFlag(101, EventState.FAVORITE_EVENT, 42, true)
        // the talk's speaker clara without a last name
        server.event(1).accounts.put(103, server.event(1).account(103)!!.deepCopy().apply { remove("lastName") })
        val main = MainScreen.launch()
        val mine = menu(main, "My schedule")
        assertEquals(listOf("All sessions", "All meetings", "My schedule"), SessionScreens.tabs(mine, 3))
        // the user's sessions on their day
        val favourites = SessionScreens.page(mine, "My schedule", ScheduleFavoritesFragment::class.java)
        assertEquals(listOf("Optical sensing in buildings"), SessionScreens.day(favourites, "17", R.id.session_title) { it.isNotEmpty() })
        // the session's dialog names its speaker by the name she has
        tap(MainScreen.rowWithTitle(favourites.requireView().findViewById(R.id.content_list_view), R.id.session_title, "Optical sensing in buildings").findViewById(R.id.session_card_wrap))
        waitFor("the session dialog", clock = true) { mine.childFragmentManager.fragments.any { it is SessionDialogFragment && it.view != null } }
        val dialog = mine.childFragmentManager.fragments.first { it is SessionDialogFragment } as SessionDialogFragment
        waitFor("the speaker", clock = true) { dialog.requireView().findViewById<TextView>(R.id.persons_text).text.isNotEmpty() }
        assertEquals("Clara", dialog.requireView().findViewById<TextView>(R.id.persons_text).text.toString())
        dialog.dismiss()
        // Team schedule is the same schedule pager, under its own title
        assertSame(mine, menu(main, "Team schedule"))

        // Outlook: MSAL's token goes to the stand-in with the user's token, the calendars come back, the export runs
        assertEquals("Synchronization with Anna Berger completed successfully", syncWith(main, R.id.outlook_sync_btn))
        assertEquals(CalendarAccounts.OUTLOOK_TOKEN, server.event(1).calendarTokens[101L]!!.get("token").asString)

        // Google: the account's server auth code is exchanged for a token, which goes to the stand-in likewise
        assertEquals("Synchronization with Anna Berger completed successfully", syncWith(main, R.id.google_sync_btn) { sync ->
            waitFor("the Google sign-in", clock = true) { shadowOf(sync).peekNextStartedActivityForResult() != null }
            shadowOf(sync).receiveResult(shadowOf(sync).nextStartedActivityForResult.intent, Activity.RESULT_OK, CalendarAccounts.googleSignIn())
        })
        assertEquals(CalendarAccounts.GOOGLE_TOKEN, server.event(1).calendarTokens[101L]!!.get("token").asString)
    }
}
