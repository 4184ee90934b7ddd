package com.teldelor.demo.notification

import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.participant.pagedlist.PersonPagedListFragment
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a push notification starts the launch screen, which hands its target to the main screen. */
@RunWith(DeviceTestRunner::class)
class PushTapTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aTapOnAContactPushOpensTheParticipantsForThePerson() {
        val first = MainScreen.launch()
        first.finish()
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "nid" to "9002", "type" to "favorite", "id" to "103", "title" to "Clara added you",
            "body" to "Clara Martin added you to her contacts", "receiver_id" to "101")))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.getNotification(9002) != null }

        // the tap: the notification's intent starts the launch screen, which starts the main screen
        val tap = shadowOf(notifications.getNotification(9002).contentIntent).savedIntents.last()
        assertEquals(LaunchActivity::class.java.name, tap.component?.className)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, tap).setup().get()
        // Anna's event comes back from the last start: the launch screen goes on to its main screen
        waitFor("the main screen", clock = true) { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val intent = shadowOf(launch).nextStartedActivity
        assertEquals(103L, intent.getLongExtra(MainActivity.NOTIFICATION_PERSON_MAIN_ACTIVITY, 0))
        // the contact's push opens the participants, which open Clara's (a speaker's) profile
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("the participants", clock = true) { main.supportFragmentManager.findFragmentByTag("current_fragment") is PersonPagedListFragment }
        waitFor("Clara's profile", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(SpeakerProfileActivity::class.java.name, profile.component?.className)
        assertEquals(103L, profile.getParcelableExtra<Account>(SpeakerProfileActivity.KEY_SPEAKER)?.id)

        // the same tap while the launch screen is up reaches it through onNewIntent: the main screen gets Clara
        val again = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        again.newIntent(tap)
        waitFor("the main screen again", clock = true) { shadowOf(again.get()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(103L, shadowOf(again.get()).nextStartedActivity.getLongExtra(MainActivity.NOTIFICATION_PERSON_MAIN_ACTIVITY, 0))
    }
}
