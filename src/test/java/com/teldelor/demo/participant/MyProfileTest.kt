package com.teldelor.demo.participant

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * My profile: the steps the platform asks of an account at its login (a new password, then a matchmaking
 * message) run in the profile screen's dialogs, and the screen shows the account.
 */
@RunWith(DeviceTestRunner::class)
class MyProfileTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun logsIn(password: String) = runBlocking {
        ApiSimpleRepository().login("anna@example.org", password, 1).status == Resource.Status.Success
    }

    /** Whether [text] shows anywhere under [view] (a dialog's message or snackbar). */
    private fun shows(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { shows(group.getChildAt(it), text) } } == true

    /** The app's single-click listener takes a view's next tap only some 750 ms after the last. */
    private fun rearm() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun passwordAndMessageSteps() {
        // the platform asks anna for a new password and a matchmaking message at her next login
        val event = server.event(1)
        event.accounts.put(101, event.account(101)!!.deepCopy().apply { addProperty("force_password", 1); addProperty("bm_message", 1) })
        val main = MainScreen.launch()
        val profile = { main.supportFragmentManager.findFragmentByTag("current_fragment") as? UserProfileFragment }
        waitFor("My profile", clock = true) { profile()?.view != null }
        val screen = profile()!!.requireView()
        waitFor("the account", clock = true) { shows(screen.findViewById(R.id.message), "Looking for sensor suppliers") }
        assertEquals("Anna Berger", screen.findViewById<TextView>(R.id.personTitle).text.toString())

        // the password dialog: two different entries leave the button off; one the server refuses is its message
        val dialog = { type: Class<*> -> profile()!!.childFragmentManager.fragments.firstOrNull { type.isInstance(it) } as DialogFragment? }
        waitFor("the password dialog", clock = true) { dialog(ChangePasswordDialog::class.java)?.view != null }
        val password = dialog(ChangePasswordDialog::class.java)!!
        val first = password.requireView().findViewById<EditText>(R.id.userProfileFirstPassword)
        val second = password.requireView().findViewById<EditText>(R.id.userProfileSecondPassword)
        val change = password.requireView().findViewById<View>(R.id.changeButtonWrap)
        first.setText("sunrise42"); second.setText("sunrise4")
        waitFor("the button off", clock = true) { !change.isEnabled }
        first.setText("ab"); second.setText("ab")
        waitFor("the button on", clock = true) { change.isEnabled }
        change.performClick()
        waitFor("the refusal", clock = true) { shows(password.dialog!!.window!!.decorView, "Password too short") }
        assertTrue(logsIn("demo123"))
        first.setText("sunrise42"); second.setText("sunrise42")
        rearm()
        change.performClick()
        waitFor("the password dialog closed", clock = true) { dialog(ChangePasswordDialog::class.java) == null }
        assertTrue(logsIn("sunrise42"))
        assertFalse(logsIn("demo123"))

        // then the message dialog: an empty message is refused on the spot, a written one goes to the server
        waitFor("the message dialog", clock = true) { dialog(ChangeBMMessageDialog::class.java)?.view != null }
        val message = dialog(ChangeBMMessageDialog::class.java)!!.requireView()
        val send = message.findViewById<View>(R.id.sendButtonWrap)
        send.performClick()
        waitFor("the empty-message error", clock = true) { message.findViewById<EditText>(R.id.userProfileMessage).error != null }
        message.findViewById<EditText>(R.id.userProfileMessage).setText("Looking for lighting partners")
        rearm()
        send.performClick()
        waitFor("the message dialog closed", clock = true) { dialog(ChangeBMMessageDialog::class.java) == null }
        assertEquals("Looking for lighting partners", server.account(1, 101)!!.get("matchmaking_message").asString)
        // with the steps done the app syncs, and the profile shows the new message
        waitFor("the new message on the profile", clock = true) { shows(screen.findViewById(R.id.message), "Looking for lighting partners") }
    }
}
