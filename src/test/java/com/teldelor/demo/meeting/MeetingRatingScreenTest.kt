/*
 * Rates a finished meeting on the full rating screen, including the event's custom form. The
 * Meeting ratings list starts MeetingRatingActivity for result, and the test builds that activity
 * from the captured intent. It fills in the stars, the note, a text field, a country chosen in a
 * selection dialog and a check box. It sends the rating once with the backend down and expects an
 * error, then sends it again after the backend is back. Finally it checks the payload and that a
 * reopened screen ticks the box again.
 */
package com.teldelor.demo.meeting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.dialogs.SelectBoxesDialogFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.meeting.ratings.MeetingRatingsFragment
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Anna's confirmed meeting with Ben that is over (seed meeting 502): Meeting ratings and the rating screen with the event's form. */
@RunWith(DeviceTestRunner::class)
class MeetingRatingScreenTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aMeetingIsRatedOnTheRatingScreen() {
        val main = MainScreen.launch()
        val ratings = MenuSteps.open<MeetingRatingsFragment>(main, "Meeting ratings")
        MeetingSteps.tapRow(ratings.requireView().findViewById(R.id.contentListView), R.id.meeting_title, "Lighting quote", R.id.icons_wrap)
        // Pulls started-for-result intents until one targets MeetingRatingActivity; a null from
        // nextStartedActivityForResult ends the sequence, and first() then throws.
        val intent = generateSequence { shadowOf(main).nextStartedActivityForResult }.map { it.intent }
            .first { it.component?.className == MeetingRatingActivity::class.java.name }
        val rating = Robolectric.buildActivity(MeetingRatingActivity::class.java, intent).setup().get()
        // the event's form: a text field, a country field, whose countries come from the stand-in, and check boxes
        val fields = rating.findViewById<RecyclerView>(R.id.custom_fields_container)
        // The form's rows exist only after the fields arrive and the list is laid out, so layOut
        // runs on each poll. Row 0 is the text field, row 1 the country field and row 2 the check
        // boxes, which the index lookups below rely on.
        waitFor("the form", clock = true) { MenuSteps.layOut(fields); fields.childCount == 3 }
        // Takes the list as a parameter, so the same lookup serves this screen and the reopened
        // one below; first() throws if no box carries the label.
        val box = { list: RecyclerView, label: String -> list.getChildAt(2).findViewById<ViewGroup>(R.id.group_container)
            .let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<CompoundButton>().first { it.text.toString() == label } } }
        rating.findViewById<View>(R.id.starIcon5).performClick()
        rating.findViewById<EditText>(R.id.feedbackRatingEdit).setText("Ready to order")
        fields.getChildAt(0).findViewById<EditText>(R.id.text_edit).setText("Send the offer")
        fields.getChildAt(1).findViewById<View>(R.id.text_selectable).performClick()
        val countries = { rating.supportFragmentManager.fragments.filterIsInstance<SelectBoxesDialogFragment>().firstOrNull()?.view }
        waitFor("the countries", clock = true) { countries() != null }
        // The dialog's options sit in the first child of its scroll view, and each option is cast
        // to CompoundButton, so a view of any other kind there fails the cast.
        val group = countries()!!.findViewById<ViewGroup>(R.id.buttonsScroll).getChildAt(0) as ViewGroup
        (0 until group.childCount).map { group.getChildAt(it) as CompoundButton }.first { it.text == "Germany" }.performClick()
        countries()!!.findViewById<View>(R.id.okButton).performClick()
        waitFor("the chosen country", clock = true) { fields.getChildAt(1).findViewById<TextView>(R.id.text_selectable).text.toString() == "Germany" }
        box(fields, "Motion sensors").performClick()
        // with the server down the screen shows the error and stays; the rating goes once it is back
        server.down = true
        rating.findViewById<View>(R.id.next_button).performClick()
        val error = { rating.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().firstOrNull() }
        waitFor("the error", clock = true) { error() != null }
        assertFalse(rating.isFinishing)
        server.down = false
        error()!!.dismiss()
        // Advances the main looper by 800 ms, so the dismissal and any delayed tasks run before
        // Next is tapped a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        rating.findViewById<View>(R.id.next_button).performClick()
        waitFor("the rating at the stand-in", clock = true) { server.meetingRatings(1).isNotEmpty() }
        val sent = server.meetingRatings(1).single()
        // The payload carries the meeting under "id", unlike the "meeting_id" the notification
        // dialog's rating is checked for.
        assertEquals(502L, sent.get("id").asLong)
        assertEquals(5, sent.get("rate").asInt)
        assertEquals("Ready to order", sent.get("message").asString)
        assertEquals("Send the offer", sent.getAsJsonObject("form_data").get("next_step").asString)
        assertEquals("DE", sent.getAsJsonObject("form_data").getAsJsonArray("deal_country").single().asString)
        // the ticked box is sent as its option's value, and ticks again when the rating is reopened
        assertEquals("pir", sent.getAsJsonObject("form_data").getAsJsonArray("interests").single().asString)
        // Built from the same intent, so the ticked box must come back in a fresh activity and not
        // from the first screen's views.
        val again = Robolectric.buildActivity(MeetingRatingActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.custom_fields_container)
        waitFor("the stored choice ticked", clock = true) { MenuSteps.layOut(again); again.childCount == 3 && box(again, "Motion sensors").isChecked }
    }
}
