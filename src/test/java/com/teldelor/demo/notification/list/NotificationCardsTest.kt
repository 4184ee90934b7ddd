/*
 * Drives the notification list end to end against a server started fresh for each test. Two other
 * accounts each post a meeting request to account 101 over HTTP, the Notifications screen is
 * opened, and each request's card menu is used to confirm one request and cancel the other with a
 * typed reason. Every UI step is followed by a MainScreen.waitFor poll, because requests and list
 * updates arrive asynchronously. The assertions read the meetings stored on the server rather than
 * the UI. start must run before any helper, since they all read server.url or server.meetings.
 */
package com.teldelor.demo.notification.list

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Meeting requests in the notification list: one is confirmed, another cancelled with a reason, from its card's menu. */
@RunWith(DeviceTestRunner::class)
class NotificationCardsTest {

    /**
     * Set in start and shut down in stop, so each test works against its own server state.
     */
    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** Another attendee asks anna to a meeting, from their own session on the stand-in. */
    private fun asksAnna(login: String, password: String, start: Long) {
        val http = OkHttpClient()
        // Local helper that builds a form-encoded POST to server.url plus path, runs it
        // synchronously and parses the body as a JSON object; use closes the response, and a
        // missing body throws through !!.
        fun post(path: String, vararg form: Pair<String, String>): JsonObject = http.newCall(Request.Builder().url(server.url + path)
            .post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The login must come first because saveAppointment needs its token; if the reply has no
        // token field, get returns null and asString throws, so the test fails here rather than
        // later.
        val token = post("oauth/authorize", "username" to login, "password" to password, "eid" to "1").get("token").asString
        post("saveAppointment", "token" to token, "to_contacts" to "101", "utc_start" to "$start", "duration" to "30", "title" to "Stand visit")
    }

    /** Opens [card]'s menu and picks [title]. */
    private fun pick(card: View, title: String) {
        // The popup showing before the click is remembered, so the wait below accepts only a newer
        // one and never a menu left from an earlier pick.
        val before = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        card.findViewById<View>(R.id.menu_action).performClick()
        var popup: PopupWindow? = null
        MainScreen.waitFor("the card's menu", clock = true) {
            popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it !== before && it.isShowing }
            popup != null
        }
        val items = popup!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The popup's list is measured and laid out by hand at 1080 by 1920 so its rows exist as
        // child views for rowWithTitle to find.
        items.measure(0, 0); items.layout(0, 0, 1080, 1920)
        MainScreen.rowWithTitle(items, R.id.title, title).performClick()
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null if there is
     * none; it reaches the reason field inside the cancel dialog without knowing its id.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /**
     * single throws unless exactly one meeting in event 1 has this host and the subject that
     * asksAnna posts.
     */
    private fun request(host: Long) = server.meetings(1).single { it.get("host").asLong == host && it.get("subject")?.asString == "Stand visit" }

    private fun state(host: Long) = request(host).get(EventState.INTERNAL_STATE).asString

    @Test
    fun meetingRequestsAreConfirmedAndCancelledFromTheirCards() {
        asksAnna("ben@example.org", "demo456", 1797494400)
        asksAnna("clara@example.org", "demo789", 1797498000)
        val main = MainScreen.launch()
        val list = MenuSteps.open<NotificationListFragment>(main, "Notifications").requireView().findViewById<RecyclerView>(R.id.notification_list)
        val card = { text: String ->
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            MainScreen.rowWithTitle(list, R.id.message_text, text)
        }
        // Both cards must be present before picking, since the requests posted before launch reach
        // the list asynchronously.
        MainScreen.waitFor("the two requests", clock = true) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            MainScreen.titles(list, R.id.message_text).containsAll(listOf("Ben Okafor asks you to a meeting", "Clara Martin asks you to a meeting"))
        }

        pick(card("Ben Okafor asks you to a meeting"), "Confirm meeting")
        MainScreen.waitFor("the confirmation on the stand-in", clock = true) { state(102) == "confirmed" }

        pick(card("Clara Martin asks you to a meeting"), "Cancel meeting")
        MainScreen.waitFor("the reason dialog", clock = true) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The reason must be typed before the positive button is pressed; the final assertion
        // finds it in the meeting's description.
        editText(dialog.window!!.decorView)!!.setText("Fully booked that morning")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainScreen.waitFor("the cancellation on the stand-in", clock = true) { state(103) == "canceled" }
        // Checked again after the cancellation, to show that cancelling one request left the other
        // confirmed.
        assertEquals("confirmed", state(102))
        assertEquals(true, request(103).get("description").asString.contains("Fully booked"))
    }
}
