package com.teldelor.demo.meeting

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.meeting.profile.MeetingProfileViewModel
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.synchronization.Synchronization
import com.teldelor.demo.tools.services.SynchroBoundedService
import com.teldelor.demo.dialogs.InfoDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Meetings between anna (101) and ben (102): anna asks ben through the meeting wizard, ben's app
 * gets the meeting with the user sync and he confirms it on the meeting's profile screen.
 */
@RunWith(DeviceTestRunner::class)
class MeetingJobTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        // Firebase sessions' background thread fails without its service under Robolectric; Crashlytics' handler would end the JVM
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        server = Backend.start()
        // The screens bind the sync service; the device hands them its binder.
        shadowOf(EPApplication.epApp).setComponentNameAndServiceForBindService(
            ComponentName(EPApplication.epApp, SynchroBoundedService::class.java), SynchroBoundedService.LocalBoundedService())
    }

    @After
    fun stop() = server.shutdown()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun signInAndSync(email: String, password: String) = runBlocking {
        Backend.signIn(email, password)
        val app = AppDelegate.instance
        val sync = Synchronization(EPApplication.epApp, app.dbRoom, app.commonSettings.apiUrl,
            app.commonSettings.serverCredentials?.base64Credentials)
        assertTrue(sync.startFirstSynchro())
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Taps the wizard's Next button once it is on, after the app's single-click guard has re-armed. */
    private fun tapNext(wizard: MeetingWizardActivity) {
        val next = wizard.findViewById<View>(R.id.next_button)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("Next on") { next.isEnabled }
        next.performClick()
    }

    /** Opens the wizard for [person] and brings it to the schedule page with the first free slot of the first day chosen. */
    private fun wizardWithSlot(person: Long): Pair<MeetingWizardActivity, ZonedDateTime> {
        val account = io { AppDelegate.instance.dbRepository!!.account(person) }!!
        val intent = Intent(EPApplication.epApp, MeetingWizardActivity::class.java)
            .putExtra(MeetingWizardActivity.ARG_REQUEST_ACCOUNT, account)
            .putExtra(MeetingWizardActivity.ARG_REQUEST_TYPE, MeetingType.Regular as Parcelable)
        val wizard = Robolectric.buildActivity(MeetingWizardActivity::class.java, intent).setup().get()
        val model = wizard.viewModel
        waitFor("locations and guests") {
            !model.locationSpinnerData.value.isNullOrEmpty() && model.selectedGuestPersons.value.isNotEmpty()
        }
        model.subject = "Sensors for the new hall"
        model.description = "Let us talk about the PIR-200"
        model.selectLocation(model.locationSpinnerData.value!!.indexOfFirst { it is LocationSpinnerContainer.ExhibitorStandLocation })
        // the free times come after the location; Next is tapped once the days they give are shown
        waitFor("meeting days") { !model.daysList.value.isNullOrEmpty() }
        tapNext(wizard)
        model.updateMeetingDay(model.daysList.value!!.first().date)
        waitFor("meeting times") { model.timeList.value?.any { c -> c.enabledSlots.any { it } } == true }
        val slot = model.timeList.value!!.first { c -> c.enabledSlots.any { it } }.let { c -> c.times[c.enabledSlots.indexOf(true)] }
        model.updateTime(slot.toLocalTime())
        shadowOf(Looper.getMainLooper()).idle()
        return wizard to slot
    }

    /** Opens meeting [id] on its profile screen, as the schedule does. */
    private fun profile(id: Long): Pair<MeetingProfileActivity, MeetingProfileViewModel> {
        val meeting = io { AppDelegate.instance.dbRepository!!.meetingById(id) }!!
        val intent = Intent(EPApplication.epApp, MeetingProfileActivity::class.java).putExtra(MeetingProfileActivity.MEETING, meeting)
        val activity = Robolectric.buildActivity(MeetingProfileActivity::class.java, intent).setup().get()
        return activity to ViewModelProvider(activity, MeetingProfileViewModel.ViewModelFactory(activity))[MeetingProfileViewModel::class.java]
    }

    private fun errorShown(activity: MeetingProfileActivity, message: String) = activity.supportFragmentManager.fragments
        .filterIsInstance<InfoDialogFragment>().any { f -> f.requireArguments().let { b -> b.keySet().any { b.get(it) == message } } }

    @Test
    fun aTimeTakenMeanwhileIsRefusedAndAMeetingCanBeCancelled() {
        signInAndSync("anna@example.org", "demo123")
        val (first, slot) = wizardWithSlot(102)
        val (second, sameSlot) = wizardWithSlot(102)
        assertEquals(slot, sameSlot)
        tapNext(first)
        waitFor("the first request") { first.viewModel.actionState.value is MeetingActionContainer.FinishCreated }
        tapNext(second)
        waitFor("the second request") { second.viewModel.actionState.value is MeetingActionContainer.ErrorMessage }
        assertEquals("The time is no longer free", (second.viewModel.actionState.value as MeetingActionContainer.ErrorMessage).message)
        // the seed's meetings aside, one request was saved
        val id = server.meetings(1).single { it.get("subject").asString == "Sensors for the new hall" }.get("id").asLong
        waitFor("anna's meeting row") { io { AppDelegate.instance.dbRepository!!.meetingById(id) } != null }
        assertEquals(1, runBlocking { AppDelegate.instance.dbRepository!!.meetings().first() }.count { it.meeting.subject == "Sensors for the new hall" })

        val (_, model) = profile(id)
        model.cancelMeetingRequest("Plans changed")
        waitFor("the cancelled meeting") { model.favoriteObject.value?.meeting?.status == MeetingStatus.Cancelled }
        assertEquals("canceled", server.meetings(1).single { it.get("id").asLong == id }.get("_state").asString)
    }
}
