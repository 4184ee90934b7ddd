package com.teldelor.demo.notification

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.synchronization.SynchroWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A meeting Anna confirmed asks to be rated once it is over (MeetingRatingNotificationWorker); a cancelled one doesn't. */
@RunWith(DeviceTestRunner::class)
class MeetingRatingReminderTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Ben's request to Anna, as the stand-in stores a saved appointment, ending at [end] (epoch seconds). */
    private fun request(id: Long, end: Long) = server.event(1).meetings.put(id, JsonParser.parseString("""{"id": $id, "locked": false,
        "type": "meeting", "host": 102, "guest": 101, "subject": "Sensors $id", "location": "Stand A10", "utc_start": ${end - 600},
        "utc_end": $end, "online": false, "content_images": [], "content_media": [], "products": [], "guests": [101], "hosts": [102],
        "ratings": [], "checked": [], "${EventState.INTERNAL_STATE}": "pending"}""").asJsonObject)

    /** Anna confirms meeting [id] on its profile screen, opened as the schedule opens it. */
    private fun confirm(id: Long) {
        val meeting = runBlocking(Dispatchers.IO) { AppDelegate.instance.dbRepository!!.meetingById(id) }!!
        val intent = Intent(app, MeetingProfileActivity::class.java).putExtra(MeetingProfileActivity.MEETING, meeting)
        val profile = Robolectric.buildActivity(MeetingProfileActivity::class.java, intent).setup().get()
        waitFor("the meeting", clock = true) { profile.findViewById<TextView>(R.id.meetingTitle).text.toString() == "Sensors $id" }
        profile.findViewById<View>(R.id.meetingConfirmButton).performClick()
        waitFor("confirmed on the server", clock = true) { server.event(1).meetings.get(id)!!.get(EventState.INTERNAL_STATE).asString == "confirmed" }
    }

    private fun reminder(id: Long) = WorkManager.getInstance(app).getWorkInfosForUniqueWork("MeetingRatingNotificationWorker.meeting.id.$id").get().singleOrNull()

    private fun sync() {
        val work = OneTimeWorkRequestBuilder<SynchroWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        waitFor("the sync", clock = true) { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
    }

    @Test
    fun aConfirmedMeetingAsksForItsRatingOnceOverAndACancelledOneDoesNot() {
        MainScreen.launch()
        // two requests of Ben's that end in 40 s come with the next sync; Anna confirms both
        val end = System.currentTimeMillis() / 1000 + 40
        request(901, end)
        request(902, end)
        sync()
        confirm(901)
        confirm(902)
        waitFor("both reminders", clock = true) { reminder(901)?.state == WorkInfo.State.ENQUEUED && reminder(902)?.state == WorkInfo.State.ENQUEUED }

        // Ben cancels the second one; Anna's next sync takes it, and its reminder goes
        server.event(1).meetings.put(902, server.event(1).meetings.get(902)!!.deepCopy().apply { addProperty(EventState.INTERNAL_STATE, "canceled") })
        sync()
        waitFor("the cancelled meeting's reminder dropped", clock = true) { reminder(902)?.state == WorkInfo.State.CANCELLED }

        // the meetings are over: the open main screen is asked to rate the first
        while (shadowOf(app).nextStartedActivity != null) Unit
        waitFor("the reminder's run", clock = true) { reminder(901)?.state == WorkInfo.State.SUCCEEDED }
        val prompts = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .filter { it.component?.className == MainActivity::class.java.name && it.hasExtra(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY) }
        assertEquals(listOf(901L), prompts.map { it.getLongExtra(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY, 0) })
    }
}
