/*
 * Checks that deleting a chat removes it from the backend and from the list. Before launch, a
 * second account logs in over HTTP, opens its own websocket and sends one message, so the
 * signed-in user starts with exactly one chat. The test then opens Messages and picks Delete chat
 * from the card's popup menu. It confirms in ChatDeleteDialog and waits for the chat to vanish on
 * the backend and then in the list.
 */
package com.teldelor.demo.messages

import android.widget.PopupWindow
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Deleting a chat from the Messages screen: ben's chat leaves anna's list, on the stand-in and in the app. */
@RunWith(DeviceTestRunner::class)
class ChatDeleteTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** Ben writes to anna from his own session on the stand-in. */
    private fun benWrites(text: String) {
        val http = OkHttpClient()
        // Posts the username, password and event id as a form and reads the token from the JSON
        // reply; body!! fails the test if the reply has no body.
        val token = http.newCall(Request.Builder().url(server.url + "oauth/authorize").post(FormBody.Builder()
            .add("username", "ben@example.org").add("password", "demo456").add("eid", "1").build()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
        // The send waits for onOpen; await fails the test if the socket has not opened within 10
        // seconds.
        val open = CountDownLatch(1)
        val socket = http.newWebSocket(Request.Builder().url("ws://127.0.0.1:${server.port}/ws?e=1&id=102&t=$token").build(),
            object : WebSocketListener() { override fun onOpen(webSocket: WebSocket, response: Response) = open.countDown() })
        assertTrue(open.await(10, TimeUnit.SECONDS))
        // The frame wraps a "sendmessage" command around a data object that names the action, the
        // recipient id, the text and a client uuid, and marks the chat as not a group.
        socket.send(JsonObject().apply {
            addProperty("message", "sendmessage")
            add("data", JsonObject().apply {
                addProperty("action", "message"); addProperty("to", "101"); addProperty("message", text)
                addProperty("uuid", "ben-1"); addProperty("isGroup", false)
            })
        }.toString())
        // The socket is closed with the normal-closure code 1000 only after the backend holds the
        // message, so the close cannot cut the send short.
        MainScreen.waitFor("ben's message on the stand-in") { server.chat.messages(1, 101, "102").isNotEmpty() }
        socket.close(1000, null)
    }

    /**
     * Measures and lays the list out at 1080x1920 on each call, so rows bound since the last call
     * exist before their message texts are read.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return MainScreen.titles(list, R.id.message)
    }

    @Test
    fun chatIsDeletedFromTheList() {
        benWrites("See you at the stand")
        val main = MainScreen.launch()
        val chats = MenuSteps.open<WsChatListFragment>(main, "Messages")
        val list = chats.requireView().findViewById<RecyclerView>(R.id.messages_contact_list)
        MainScreen.waitFor("ben's chat", clock = true) { rows(list) == listOf("See you at the stand") }

        // the card's menu: Delete chat, confirmed
        MainScreen.rowWithTitle(list, R.id.message, "See you at the stand").findViewById<View>(R.id.menu_button).performClick()
        // Assigned inside the wait's lambda, so the showing popup found there is kept for use
        // after the loop.
        var popup: PopupWindow? = null
        MainScreen.waitFor("the card's menu", clock = true) {
            popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
            popup != null
        }
        val items = popup!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        items.measure(0, 0); items.layout(0, 0, 1080, 1920)
        MainScreen.rowWithTitle(items, R.id.title, "Delete chat").performClick()
        var dialog: ChatDeleteDialog? = null
        MainScreen.waitFor("the delete dialog", clock = true) {
            dialog = chats.childFragmentManager.fragments.filterIsInstance<ChatDeleteDialog>().firstOrNull()
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // The backend is checked before the list, so the test shows that the delete reached the
        // backend as well as the screen.
        MainScreen.waitFor("the chat gone on the stand-in", clock = true) { server.chat.chatList(1, 101).isEmpty() }
        MainScreen.waitFor("the chat gone from the list", clock = true) { rows(list).isEmpty() }
    }
}
