/*
 * Posts a "rating" push through PushNotificationService and takes the intent its notification's
 * content PendingIntent carries. That intent is then replayed by hand through LaunchActivity and
 * MainActivity, because Robolectric only records activity starts. The meeting id 77 has to travel
 * from the push's "id" field, through the main screen's extra, into the rating dialog's arguments.
 */
package com.teldelor.demo.notification

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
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

/** A rate-your-meeting push: its tap takes the app to the schedule with that meeting to rate. */
@RunWith(DeviceTestRunner::class)
class RatingPushTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theTapOpensThatMeetingsRating() {
        MainScreen.launch()
        // The data map sets the type "rating", and its "id" is the meeting that the dialog must
        // open at the end.
        val push = RemoteMessage.Builder("sender@fcm").setData(mapOf("type" to "rating", "nid" to "501", "id" to "77",
            "uuid" to "rate-77", "title" to "Rate your meeting", "body" to "How was it?", "receiver_id" to "101")).build()
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(push)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The notification is found by its title, and the lambda searches again on each call.
        val rating = { notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Rate your meeting" } }
        waitFor("the notification", clock = true) { rating() != null }
        // The last intent saved for the PendingIntent is what a tap would send.
        val tap = shadowOf(rating()!!.contentIntent).savedIntents.last()

        // Drops the activity starts recorded so far, including those from MainScreen.launch, so
        // the check below only sees starts made after this point.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, tap).setup().get()
        val started = { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // the event of the last start comes back: the launch screen goes on to the main screen
        waitFor("the main screen", clock = true, check = started)
        // the main screen gets the meeting to rate and opens the schedule with its rating dialog
        val intent = shadowOf(launch).nextStartedActivity
        // The default value 0 makes a missing extra fail this check instead of passing by chance.
        assertEquals(77L, intent.getLongExtra(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY, 0))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The schedule is found under the tag "current_fragment"; the cast yields null while
        // another fragment holds that tag.
        val schedule = { main.supportFragmentManager.findFragmentByTag("current_fragment") as? SchedulePagerFragment }
        val dialog = { schedule()?.childFragmentManager?.fragments?.filterIsInstance<MeetingRatingDialogFragment>()?.firstOrNull() }
        waitFor("the rating dialog", clock = true) { dialog() != null }
        // The dialog's argument has to carry the same meeting id that the push did.
        assertEquals(77L, dialog()!!.requireArguments().getLong(MeetingRatingDialogFragment.ARGUMENT_MEETING))
    }
}
