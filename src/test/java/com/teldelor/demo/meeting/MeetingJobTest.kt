package com.teldelor.demo.meeting

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.session.SessionScreens
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Anna asks Solaris Sensors (Ben, 102) to a meeting: from the Exhibitors list through the meeting wizard's
 * pages to the stand-in; a second wizard for the same time is refused, and she cancels the meeting on its profile.
 * Ben's online request about the PIR-200 (seed 501) she then moves to his stand, and it keeps no product.
 */
@RunWith(DeviceTestRunner::class)
class MeetingJobTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** Taps the wizard's Next button once it is on, after the app's single-click guard has re-armed. */
    private fun tapNext(wizard: MeetingWizardActivity) {
        val next = wizard.findViewById<View>(R.id.next_button)
        waitFor("Next on", clock = true) { next.isEnabled }
        SessionScreens.tap(next)
    }

    /** Taps [meeting], and on the wizard it starts types the subject and message, picks the stand and goes Next. */
    private fun wizard(from: Activity, meeting: () -> View): MeetingWizardActivity {
        // the button is looked up after the click guard's second, on the rows as the list lays them out then
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        meeting().performClick()
        val wizard = SessionScreens.started(from, MeetingWizardActivity::class.java)
        wizard.findViewById<EditText>(R.id.subjectEdit).setText("Sensors for the new hall")
        wizard.findViewById<EditText>(R.id.messageEdit).setText("Let us talk about the PIR-200")
        val place = wizard.findViewById<AutoCompleteTextView>(R.id.location_edit)
        val stand = { (0 until (place.adapter?.count ?: 0)).indexOfFirst { "${place.adapter.getItem(it)}".endsWith("Hall A/A10") } }
        waitFor("the stand", clock = true) { stand() >= 0 }
        val index = stand()
        place.setText("${place.adapter.getItem(index)}", false)
        place.onItemClickListener.onItemClick(null, null, index, index.toLong())
        // the stand's free times take a moment: Next is judged once they are in, as a user finds it after typing
        waitFor("the free days", clock = true) { !wizard.viewModel.daysList.value.isNullOrEmpty() }
        tapNext(wizard)
        return wizard
    }

    /** On the schedule page, taps the first day (unless [tapDay] is off: a moved meeting's day is picked already, and a tap would drop it) and its first free time; returns the time shown. */
    private fun slot(wizard: MeetingWizardActivity, tapDay: Boolean = true): String {
        waitFor("the schedule page", clock = true) { wizard.findViewById<RecyclerView>(R.id.daysGridView) != null }
        val days = wizard.findViewById<RecyclerView>(R.id.daysGridView)
        val day = SessionScreens.rows(days, R.id.date_label) { it.isNotEmpty() }.first()
        if (tapDay) SessionScreens.tap(MainScreen.rowWithTitle(days, R.id.date_label, day))
        val times = wizard.findViewById<RecyclerView>(R.id.timesGridView)
        var free: View? = null
        waitFor("a free time", clock = true) {
            SessionScreens.lay(times)
            free = SessionScreens.find(times) { it.id == R.id.time_card_wrap && it.isEnabled && it.visibility == View.VISIBLE }
            free != null
        }
        SessionScreens.tap(free!!)
        return day + " " + free!!.findViewById<TextView>(R.id.time_event).text
    }

    /** The products the app holds for meeting [id]. */
    private fun products(id: Long) = runBlocking(Dispatchers.IO) { AppDelegate.instance.dbRoom.userMeetingProductDao().getByMeeting(id).first() }

    @Test
    fun aTimeTakenMeanwhileIsRefusedAndAMeetingCanBeCancelled() {
        // Ben's request 501, held online about the PIR-200, in the last half hour of the first meeting day still to come
        val close = server.event(1).meetingHours.map { it.second }.first { it > System.currentTimeMillis() / 1000 }
        server.event(1).meetings.let { t -> t.put(501, t.get(501)!!.deepCopy().apply {
            addProperty("online", true); add("products", JsonArray().apply { add(21) }); addProperty("utc_start", close - 1800); addProperty("utc_end", close)
        }) }
        val main = MainScreen.launch()
        val exhibitors = SessionScreens.menu(main, "Exhibitors").requireView().findViewById<RecyclerView>(R.id.contentListView)
        SessionScreens.rows(exhibitors, R.id.name) { "Solaris Sensors" in it }
        val meeting = { SessionScreens.lay(exhibitors); MainScreen.rowWithTitle(exhibitors, R.id.name, "Solaris Sensors").findViewById<View>(R.id.meetingButton) }
        val first = wizard(main, meeting)
        val second = wizard(main, meeting)
        assertEquals(slot(first), slot(second))
        tapNext(first)
        waitFor("the first request", clock = true) { first.isFinishing }
        tapNext(second)
        val error = { second.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().firstOrNull()?.view }
        waitFor("The time is no longer free", clock = true) {
            error()?.let { SessionScreens.find(it) { v -> (v as? TextView)?.text?.toString() == "The time is no longer free" } } != null
        }
        // the seed's meetings aside, one request was saved
        val id = server.meetings(1).single { it.get("subject").asString == "Sensors for the new hall" }.get("id").asLong

        val profile = MeetingSteps.profile(main, "Hall A/A10")
        val cancel = profile.findViewById<View>(R.id.meetingCancelButton)
        waitFor("the cancel button", clock = true) { cancel.visibility == View.VISIBLE }
        SessionScreens.tap(cancel)
        val reason = { profile.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        waitFor("the reason dialog", clock = true) { reason()?.isShowing == true }
        val dialog = reason()!!
        (SessionScreens.find(dialog.window!!.decorView) { it is EditText } as EditText).setText("Plans changed")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the cancelled meeting", clock = true) { server.meetings(1).single { it.get("id").asLong == id }.get("_state").asString == "canceled" }

        // moved to Ben's stand, his request is no longer about a product
        assertEquals(listOf(21L), products(501))
        val request = MeetingSteps.profile(main, "Stand A10")
        val reschedule = request.findViewById<View>(R.id.meetingRescheduleButton)
        waitFor("the reschedule button", clock = true) { reschedule.visibility == View.VISIBLE }
        val moved = wizard(request) { reschedule }
        slot(moved, tapDay = false)
        tapNext(moved)
        waitFor("the moved meeting", clock = true) { runBlocking(Dispatchers.IO) { AppDelegate.instance.dbRoom.userMeetingDAO().get(501) }?.isOnline == false }
        assertEquals(emptyList<Long>(), products(501))
    }
}
