/*
 * Opens a meeting's profile by its place through MeetingSteps, presses check-in, hands a QR result
 * to the barcode scanner and checks the server's record. The scanner is built from the intent that
 * the profile started for a result. Its result code and intent are then passed back to the profile
 * with receiveResult, because Robolectric does not deliver activity results by itself. Success
 * shows as account 102 in meeting 502's checked array in event 1.
 */
package com.teldelor.demo.meeting

import android.view.View
import com.google.android.gms.vision.barcode.Barcode
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Anna's confirmed meeting with Ben that has begun (seed meeting 502, "Meeting lounge"): the check-in scan of Ben's badge. */
@RunWith(DeviceTestRunner::class)
class MeetingCheckinTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Looks the meeting up in event 1 by id. single throws if none or more than one match.
     */
    private fun meeting(id: Long) = server.meetings(1).single { it.get("id").asLong == id }

    @Test
    fun theCheckInScanRecordsTheGuest() {
        val profile = MeetingSteps.profile(MainScreen.launch(), "Meeting lounge")
        val checkin = profile.findViewById<View>(R.id.meetingCheckinButton)
        // a confirmed meeting that has begun offers the check-in scan
        waitFor("the check-in button", clock = true) { checkin.visibility == View.VISIBLE && checkin.isEnabled }
        checkin.performClick()
        // The sequence takes started-for-result intents until the barcode capture one. It ends at
        // null, so first throws if none was started.
        val scan = generateSequence { shadowOf(profile).nextStartedActivityForResult }
            .first { it.intent.component?.className == BarcodeCaptureActivity::class.java.name }
        // the camera finds Ben's badge
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, scan.intent).setup().get()
        // The code string is passed as both raw and display value.
        scanner.didCreateBarcode(Barcode(Barcode.QR_CODE, "900102", "900102", null))
        // Once the scanner is finishing, its result code and intent are read below.
        waitFor("the scanner's result", clock = true) { scanner.isFinishing }
        shadowOf(profile).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        waitFor("the guest checked in", clock = true) { meeting(502).getAsJsonArray("checked").any { it.asLong == 102L } }
    }
}
