package com.teldelor.demo.messages

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.messages.ws_chatlist.WsChatListViewModel
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.services.SynchroBoundedService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Messages over the websocket: anna's app (socket started as the launch flow's last step starts it)
 * and ben's session, a second socket client of the stand-in.
 */
@RunWith(DeviceTestRunner::class)
class ChatJobTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        // Firebase's session client binds its service as the application starts; Robolectric hands
        // it no binder, and its first send fails on a background thread, where Crashlytics' handler
        // would end the test JVM. Only that failure is let pass.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) appHandler?.uncaughtException(thread, e)
        }
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until [done] holds, at most [seconds]. */
    private fun waitFor(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Ben's own session: his login and a socket of his own, keeping what it receives. */
    private fun benSession(received: MutableList<JsonObject>): WebSocket {
        val token = runBlocking { ApiSimpleRepository().login("ben@example.org", "demo456", 1L) }.data!!.token
        val request = Request.Builder().url("ws://127.0.0.1:${server.port}/ws?e=1&id=102&t=$token").build()
        return OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(JsonParser.parseString(text).asJsonObject)
            }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                t.printStackTrace()
            }
        })
    }

    @Test
    fun annaWritesToBenAndSeesHisReply() {
        val app = AppDelegate.getInstance()
        MainScreen.launch()
        val benReceived = CopyOnWriteArrayList<JsonObject>()
        val ben = benSession(benReceived)

        // the background sync service (another job), which a resumed screen binds, stays unbound
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).declareComponentUnbindable(ComponentName(application, SynchroBoundedService::class.java))
        // anna opens the conversation with ben from a screen that shows his account
        val benAccount = Account(AccountEntity(id = 102L, firstName = "Ben", lastName = "Okafor"))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessagesListActivity.startChatAccount(caller, benAccount)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(MessagesListActivity::class.java, intent).setup().get()
        waitFor("anna's socket to open and her chat list to come", seconds = 40) { app.getSocketService()?.messagesLiveDataDataReady?.value == true }
        Thread.sleep(300)

        val conversation = activity.viewModel
        conversation.messageText = "Hello Ben, do you have a minute at your stand?"
        conversation.sendMessage()

        // ben's session gets it, and the stand-in keeps it in their chat
        waitFor("ben to receive the message") { benReceived.any { it.get("action")?.asString == "message" } }
        val delivered = benReceived.first { it.get("action").asString == "message" }.getAsJsonObject("data")
        assertEquals("Hello Ben, do you have a minute at your stand?", delivered.get("message").asString)
        assertEquals("101", delivered.get("correspondent").asString)
        assertEquals(listOf("Hello Ben, do you have a minute at your stand?"),
            server.chat.messages(1L, 102L, "101").map { it.get("message").asString })

        // ben replies from his session, a moment later (the app keeps message times to the second)
        Thread.sleep(1100)
        ben.send(JsonObject().apply {
            addProperty("message", "sendmessage")
            add("data", JsonObject().apply {
                addProperty("action", "message")
                addProperty("to", "101")
                addProperty("message", "Sure, come at three.")
                addProperty("uuid", "ben-reply-1")
                addProperty("isGroup", false)
            })
        }.toString())

        // the reply shows in anna's conversation, after her own message
        waitFor("the reply in anna's conversation") {
            conversation.messages.value?.any { (it as? MessageGroupWrapper.MessageIncome)?.message?.message == "Sure, come at three." } == true
        }
        val shown = conversation.messages.value!!
        assertTrue(shown.any { (it as? MessageGroupWrapper.MessageOut)?.message?.message == "Hello Ben, do you have a minute at your stand?" })
        // a direct chat shows no participant count
        assertEquals(View.GONE, activity.findViewById<View>(R.id.countParticipants).visibility)

        // and in anna's chat list, as the chat with ben holding his reply
        val chatList = WsChatListViewModel()
        waitFor("anna's chat list") { chatList.wsChats.value?.isNotEmpty() == true }
        val card = chatList.wsChats.value!!.single()
        assertEquals("102", card.card.chat.id)
        assertEquals("Sure, come at three.", card.card.message)
        assertTrue(card.card.hasUnreadMessages)

        // anna's screen marks what it shows as read: the stand-in records it and tells ben
        activity.updateMessageRead()
        waitFor("the read on the stand-in") { server.chat.messages(1L, 102L, "101").single { it.get("uuid").asString == "ben-reply-1" }.get("isRead").asBoolean }
        waitFor("ben to hear of the read") { benReceived.any { it.get("action")?.asString == "read" } }
        waitFor("the chat list to clear the unread mark") { chatList.wsChats.value?.single()?.card?.hasUnreadMessages == false }

        // a group chat with ben, as the create dialog asks the socket service for it
        app.getSocketService()!!.createGroupChat("Stand visit", listOf(benAccount.account)) { }
        waitFor("the group in anna's chat list") { chatList.wsChats.value?.any { it.card.chat.isGroup } == true }
        val group = chatList.wsChats.value!!.single { it.card.chat.isGroup }.card
        assertEquals("Stand visit", group.chat.name)
        assertEquals(setOf(101L, 102L), group.users?.map { it.id }?.toSet())
        waitFor("ben to hear of the group") { benReceived.any { it.get("action")?.asString == "chat" && it.get("status")?.asString == "new" } }
        ben.close(1000, null)
    }
}
