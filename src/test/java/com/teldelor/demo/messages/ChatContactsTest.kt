/*
 * Checks that the Messages screen's contacts button leads to a chat that then appears in the chat
 * list. A connection flag on the backend makes one account a contact of the signed-in user. The
 * toolbar action starts ContactsChatActivity, and tapping its only row starts
 * MessagesListActivity, where a message is sent with the keyboard's send action. The test waits
 * for the message on the backend, then reads the chat list fragment opened at the start.
 */
package com.teldelor.demo.messages

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Messages from the bottom bar: the contact picker lists anna's contacts, and a chat begun there shows in the chat list. */
@RunWith(DeviceTestRunner::class)
class ChatContactsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun contactPickerStartsAChatThatTheChatListShows() {
        // clara is one of anna's contacts
        server.event(1).setFlag(101, EventState.CONNECTION, 103, true)
        val main = MainScreen.launch()
        val chats = MenuSteps.open<WsChatListFragment>(main, "Messages").requireView().findViewById<RecyclerView>(R.id.messages_contact_list)

        // the contacts button opens the picker, which lists clara
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The item exists only once the toolbar's menu has been inflated, hence the wait; the
        // click goes to its action view, not to the menu item.
        MainScreen.waitFor("the contacts button", clock = true) { toolbar.menu.findItem(R.id.menu_chat_contacts) != null }
        toolbar.menu.findItem(R.id.menu_chat_contacts).actionView!!.performClick()
        val pickerIntent = shadowOf(main).nextStartedActivity
        assertEquals(ContactsChatActivity::class.java.name, pickerIntent.component?.className)
        val picker = Robolectric.buildActivity(ContactsChatActivity::class.java, pickerIntent).setup().get()
        val contacts = picker.findViewById<RecyclerView>(R.id.list_view)
        assertEquals(listOf("Clara Martin"), MenuSteps.rows(contacts, R.id.contact_title, 1))

        // picking her opens the conversation, where anna sends a message
        MainScreen.rowWithTitle(contacts, R.id.contact_title, "Clara Martin").performClick()
        val conversation = Robolectric.buildActivity(MessagesListActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        val text = conversation.findViewById<EditText>(R.id.messageTextEdit)
        text.setText("Hello Clara")
        // Sends through the editor action, the path a keyboard's send key takes, rather than
        // through a button.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND)
        MainScreen.waitFor("the message on the stand-in") { server.chat.messages(1L, 103L, "101").isNotEmpty() }

        // the chat list shows the chat with clara
        assertEquals(listOf("Clara Martin"), MenuSteps.rows(chats, R.id.title, 1))
    }
}
