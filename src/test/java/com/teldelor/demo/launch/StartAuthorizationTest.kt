package com.teldelor.demo.launch

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start password that an event's config sets (start_authorization) guards the app's next starts. */
@RunWith(DeviceTestRunner::class)
class StartAuthorizationTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun mainStarted(launch: LaunchActivity) =
        shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun theStartPasswordGateOpensOnlyForTheRightPassword() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the first start: Demo Campus (no login) from the event list; its config brings the start password
        val first = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.pickEvent(first, "Demo Campus")
        waitFor("main screen", clock = true) { mainStarted(first) }
        shadowOf(first).nextStartedActivity

        // the next start asks for the start password before anything else
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val task = { launch.supportFragmentManager.findFragmentByTag("LaunchActivity.fragment") }
        waitFor("the start password", clock = true) { task() is StartAuthFragment }
        val gate = task()!!.requireView()
        gate.findViewById<EditText>(R.id.loginUserEditText).setText("campus")
        gate.findViewById<EditText>(R.id.loginPasswordEditText).setText("campus2026")
        gate.findViewById<View>(R.id.loginButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(task() is StartAuthFragment)
        assertNull(shadowOf(launch).peekNextStartedActivity())

        gate.findViewById<EditText>(R.id.loginPasswordEditText).setText("campus2027")
        gate.findViewById<View>(R.id.loginButton).performClick()
        // the gate opens on the start's next step: Demo Campus, the event of the last start
        waitFor("the main screen", clock = true) { mainStarted(launch) }
    }
}
