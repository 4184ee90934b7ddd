package com.teldelor.demo.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: deleting the account asks for the password; a wrong one is refused, the right one deletes it everywhere. */
@RunWith(DeviceTestRunner::class)
class DeleteAccountTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneDeletes() {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        waitFor("the menu") { drawer.measure(0, 0); drawer.layout(0, 0, 1080, 20000); MainScreen.titles(drawer).contains("Settings") }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Settings").performClick()
        val delete = { views(main.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Delete account" } }
        waitFor("the settings", clock = true) { delete() != null }

        fun confirmWith(password: String) {
            delete()!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText(password)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        confirmWith("demo12")
        waitFor("the refusal", clock = true) { server.requests.any { it.contains("deleteAccount") } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNotNull(server.event(1).account(101))
        assertNull(shadowOf(main).peekNextStartedActivity())

        confirmWith("demo123")
        waitFor("the restart", clock = true) { shadowOf(main).peekNextStartedActivity()?.component?.className == LaunchActivity::class.java.name }
        assertNull(server.event(1).account(101))
        assertNull(server.event(2).account(101))
    }
}
