/*
 * Checks that tapping the rating notification leads to a saved meeting rating. After launch, the
 * first sync posts the notification. Its content intent is replayed into a new LaunchActivity, and
 * that activity's next started activity is built as MainActivity. The rating dialog inside
 * MainActivity's schedule pager is filled in and saved, and the test then checks the meeting,
 * score, note and contact of the rating the backend recorded.
 */
package com.teldelor.demo.meeting

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogFragment
import com.teldelor.demo.schedule.SchedulePagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Anna's confirmed meeting with Ben that is over (seed meeting 502): the rating notification's tap opens the rating dialog. */
@RunWith(DeviceTestRunner::class)
class MeetingRatingDialogTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aMeetingIsRatedFromTheRatingNotificationsDialog() {
        MainScreen.launch()
        // the first sync finds anna's confirmed meeting with Ben over, and prompts her to rate it
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val title = RuntimeEnvironment.getApplication().getString(R.string.notification_rating_title)
        // Matches by the title string resource rather than by position, so other notifications do
        // not confuse it; it is evaluated again on each poll, so it sees a notification posted
        // later.
        val prompt = { notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title } }
        waitFor("the rating notification", clock = true) { prompt() != null }
        // Empties the queue of started activities, so the later peek sees only what the rebuilt
        // LaunchActivity starts and not what the first launch queued.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // savedIntents.last() is the intent wrapped by the notification's PendingIntent; setup()
        // takes the activity through create, start and resume.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(prompt()!!.contentIntent).savedIntents.last()).setup().get()
        // the app starts anew with the event of the last start, and goes on to the main screen
        waitFor("the main screen", clock = true) { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        // A lambda, not a value: the dialog's view is looked up anew on each call, so it is null
        // until the fragment shows and null again once it is dismissed, which the final wait
        // relies on.
        val dialog = {
            (MenuSteps.current(main) as? SchedulePagerFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<MeetingRatingDialogFragment>()?.firstOrNull()?.view
        }
        waitFor("the rating dialog", clock = true) { dialog() != null }
        dialog()!!.findViewById<View>(R.id.star4MeetingRating).performClick()
        dialog()!!.findViewById<EditText>(R.id.feedbackRatingEdit).setText("Good quote")
        dialog()!!.findViewById<View>(R.id.meetingRatingSaveBtnWrap).performClick()
        waitFor("the rating at the stand-in", clock = true) { server.meetingRatings(1).isNotEmpty() }
        val rating = server.meetingRatings(1).single()
        assertEquals(502L, rating.get("meeting_id").asLong)
        assertEquals(4, rating.get("rate").asInt)
        assertEquals("Good quote", rating.get("rate_note").asString)
        assertEquals(102L, rating.get("contact").asLong)
        waitFor("the dialog closed", clock = true) { dialog() == null }
    }
}
