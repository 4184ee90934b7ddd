/*
 * Runs a password-confirmed Settings action as the signed-in user. It launches the app, opens
 * Settings from the drawer and finds the action's button by its text, then confirms it twice
 * through the password dialog. After the wrong password, account 101 must still be on the server
 * and no activity may have started; after the right one, LaunchActivity must start.
 */
package com.teldelor.demo.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings' password-confirmed actions, as anna runs them from the drawer. */
object SettingsSteps {

    /**
     * Flattens a view tree depth first, each view before its descendants, so buttons and fields
     * can be found by type in a window or a dialog.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Launches, opens Settings and taps [button]: a wrong password is refused by the stand-in's [request]
     * (anna's account stays, nothing restarts), then the right one restarts the app on the launch screen.
     */
    fun wrongThenRightPassword(server: EventServer, button: String, request: String) {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        // Measuring and laying the drawer out by hand gives the RecyclerView room to create and
        // bind its rows before their titles are read.
        waitFor("the menu") { drawer.measure(0, 0); drawer.layout(0, 0, 1080, 20000); MainScreen.titles(drawer).contains("Settings") }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Settings").performClick()
        // The lambda searches anew on each call, because the Settings screen may not exist yet
        // when the lambda is built.
        val action = { views(main.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == button } }
        waitFor("the settings", clock = true) { action() != null }

        fun confirmWith(password: String) {
            action()!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText(password)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        confirmWith("demo12")
        waitFor("the refusal", clock = true) { server.requests.any { it.contains(request) } }
        // One more second of main-looper time lets any late reaction to the refusal run before the
        // checks that nothing changed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNotNull(server.event(1).account(101))
        assertNull(shadowOf(main).peekNextStartedActivity())

        confirmWith("demo123")
        waitFor("the restart", clock = true) { shadowOf(main).peekNextStartedActivity()?.component?.className == LaunchActivity::class.java.name }
    }
}
