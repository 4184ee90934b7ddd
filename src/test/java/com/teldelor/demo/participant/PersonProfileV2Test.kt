/*
 * Starts from a contact notification that is seeded on the server before launch. The test opens
 * that notification's card in the Notifications screen, checks that it starts
 * PersonProfileV2Activity, and builds that activity from the captured intent. On the profile it
 * waits for the name and company to show, then taps Connect and polls the server's CONNECTION
 * favourites of account 101 until 106 appears. Finally it checks that Message and Meet each start
 * their own activity. Every wait polls, because screen data and server calls arrive
 * asynchronously.
 */
package com.teldelor.demo.participant

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.notification.list.NotificationListFragment
import com.teldelor.demo.participant.profile.PersonProfileV2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A contact notification's card opens the person's profile (V2), from which anna connects, writes and asks to meet. */
@RunWith(DeviceTestRunner::class)
class PersonProfileV2Test {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        // the server told anna that David added her to his contacts
        server.event(1).addNotification(101, 106, "New contact", "David Lind added you to their contacts", "106", "favorite", kind = 0)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun notificationCardOpensProfileWithItsActions() {
        val main = MainScreen.launch()
        val list = MenuSteps.open<NotificationListFragment>(main, "Notifications").requireView().findViewById<RecyclerView>(R.id.notification_list)
        // The list is measured and laid out inside the poll so that newly bound rows become child
        // views on each check.
        MainScreen.waitFor("david's card", clock = true) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            "David Lind added you to their contacts" in MainScreen.titles(list, R.id.message_text)
        }
        MainScreen.rowWithTitle(list, R.id.message_text, "David Lind added you to their contacts").performClick()
        // peek leaves the intent in the queue, so nextStartedActivity below can still take it.
        MainScreen.waitFor("the profile to start", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PersonProfileV2Activity::class.java.name, intent.component?.className)

        // the header and the info fragment, which reads the person's contact model
        val profile = Robolectric.buildActivity(PersonProfileV2Activity::class.java, intent).setup().get()
        // Both the header title and the company field must match; a missing company view yields
        // null, so the wait continues rather than failing.
        MainScreen.waitFor("the profile", clock = true) {
            profile.findViewById<TextView>(R.id.personTitle).text.toString() == "David Lind" &&
                profile.findViewById<View>(R.id.company)?.findViewById<TextView>(R.id.text)?.text?.toString() == "Nordic Facilities"
        }

        // Connect adds him to anna's contacts on the stand-in
        profile.findViewById<View>(R.id.connectionButton).performClick()
        // Polls server.favourites for event 1 and account 101 until 106 is among the connections,
        // since the Connect call reaches the server asynchronously.
        MainScreen.waitFor("the connection on the stand-in", clock = true) { 106L in server.favourites(1, 101, EventState.CONNECTION) }

        // Message opens the conversation, Meet the meeting wizard
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.buttonMessage).visibility)
        profile.findViewById<View>(R.id.buttonMessage).performClick()
        // nextStartedActivity takes intents in order, so the Message intent must be taken before
        // Meet is clicked; otherwise the next check would read the Message intent instead.
        assertEquals(MessagesListActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
        profile.findViewById<View>(R.id.buttonMeet).performClick()
        assertEquals(MeetingWizardActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }
}
