/*
 * Drives one group chat through its screens against an EventServer that each test starts fresh and
 * shuts down afterwards. Each UI step waits for its result to show up in the server's chat "g1"
 * before the next step, because later steps act on the members, roles and views that earlier steps
 * leave behind. The pick helper drives the CreateGroupChatDialog both when the group is created
 * and when a participant is added. The members helper reads the server's role map, and the test's
 * final assertion checks it.
 */
package com.teldelor.demo.messages

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.messages.dialogs.ChatLeaveDialog
import com.teldelor.demo.messages.dialogs.ChatParticipantActionDialogFragment
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatDialog
import com.teldelor.demo.messages.group.participants.ParticipantsFragment
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A group chat from the Messages screen: created with clara, its participants panel sets her role and adds eva, then anna leaves it. */
@RunWith(DeviceTestRunner::class)
class GroupChatTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        // A new server for every test, so chats and members from one test never reach another.
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * A RecyclerView that is never laid out binds no rows, so the list is measured and laid out at
     * a fixed 1080x1920 before its titles are read. Calling this inside a wait lays the list out
     * again, which picks up items that arrived since the last check.
     */
    private fun rows(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return MainScreen.titles(list, id)
    }

    /** Ticks [name] in the contact picker dialog of [host] and confirms. */
    private fun pick(host: Fragment, name: String, title: String? = null) {
        // The dialog is added to host's child fragments some time after the tap, so the wait keeps
        // looking it up and stores it here.
        var dialog: CreateGroupChatDialog? = null
        MainScreen.waitFor("the contact picker", clock = true) {
            dialog = host.childFragmentManager.fragments.filterIsInstance<CreateGroupChatDialog>().firstOrNull()
            dialog?.view != null
        }
        // The wait has already ensured the view is non-null, so requireView cannot throw here.
        val view = dialog!!.requireView()
        // A title is typed only when one is passed: a new group gets one, adding to an existing
        // group passes none.
        title?.let { view.findViewById<EditText>(R.id.chatTitle).setText(it) }
        val list = view.findViewById<RecyclerView>(R.id.list)
        MainScreen.waitFor("$name in the picker", clock = true) { name in rows(list, R.id.title) }
        MainScreen.rowWithTitle(list, R.id.title, name).performClick()
        MainScreen.waitFor("$name ticked", clock = true) {
            // The list is laid out again first so that the row shows the state bound after the
            // click; an activated check_wrap is the tick.
            rows(list, R.id.title); MainScreen.rowWithTitle(list, R.id.title, name).findViewById<View>(R.id.check_wrap).isActivated
        }
        // a send the socket refused (while it reconnects) leaves the picker open with Create enabled: tapped again
        val confirm = view.findViewById<View>(R.id.confirmButton)
        // Each check taps Create only while the dialog is still added and the button is enabled;
        // the wait ends once the dialog is gone from host.
        MainScreen.waitFor("the picker to close", clock = true) {
            if (dialog!!.isAdded && confirm.isEnabled) confirm.performClick()
            !dialog!!.isAdded
        }
    }

    /**
     * The role map of chat "g1" in event 1, as user 103 sees it; it is empty while no such chat
     * exists. After creation it holds {101=admin, 103=user}.
     */
    private fun members() = server.chat.findChat(1, 103, "g1")?.members ?: emptyMap()

    @Test
    fun participantsPanelSetsRoleAddsUserAndAnnaLeaves() {
        val main = MainScreen.launch()
        val chats = MenuSteps.open<WsChatListFragment>(main, "Messages")

        // a new group with clara, from the toolbar, once the chat socket is up
        MainScreen.waitFor("the chat socket", clock = true) { AppDelegate.instance.getSocketService()?.onSocketChangeConnectState?.value == true }
        // The toolbar's group item opens the picker inside the chat list fragment, which is why
        // pick is given chats as its host.
        shadowOf(main).clickMenuItem(R.id.menu_chat_group)
        pick(chats, "Clara Martin", title = "Stand visit")
        // The creator, 101, becomes admin and Clara, 103, is added as a plain user.
        MainScreen.waitFor("the group on the stand-in", clock = true) { members() == mapOf(101L to "admin", 103L to "user") }
        val list = chats.requireView().findViewById<RecyclerView>(R.id.messages_contact_list)
        MainScreen.waitFor("the group in the list", clock = true) { "Stand visit" in rows(list, R.id.title) }
        MainScreen.rowWithTitle(list, R.id.title, "Stand visit").performClick()
        MainScreen.waitFor("the conversation", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        // Robolectric only records the intent of an activity start, so the conversation is built
        // from that recorded intent; setup takes it through create, start and resume.
        val conversation = Robolectric.buildActivity(MessagesListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // a message written while the server is away is sent to the group once the socket is back
        val socket = AppDelegate.instance.getSocketService()!!
        // With the server marked down and user 101's sessions dropped, the wait below makes sure
        // the socket reports itself disconnected before the message is typed.
        server.down = true
        server.chat.dropSessions(1, 101)
        MainScreen.waitFor("the socket to drop", clock = true) { !socket.onSocketChangeConnectState.value }
        val text = conversation.findViewById<EditText>(R.id.messageTextEdit)
        text.setText("See you at the stand")
        // The keyboard's send action starts the send, as a user pressing send would.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND)
        MainScreen.waitFor("the unsent message", clock = true) {
            // The message appears in the view model as an outgoing entry, even though the socket
            // is down.
            conversation.viewModel.messages.value?.any { (it as? MessageGroupWrapper.MessageOut)?.message?.message == "See you at the stand" } == true
        }
        server.down = false
        // Once the server is up again, the queued message has to reach the chat as user 101 sees
        // it.
        MainScreen.waitFor("the message in the group on the stand-in", clock = true) {
            server.chat.findChat(1, 101, "g1")?.messages?.any { it.text == "See you at the stand" } == true
        }

        // the participants panel: clara becomes a moderator, eva joins
        val toolbar = conversation.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // The toolbar menu item is looked up only after it exists, because clicking a missing item
        // would throw.
        MainScreen.waitFor("the group's menu", clock = true) { toolbar.menu.findItem(R.id.group_chat_accounts) != null }
        toolbar.menu.findItem(R.id.group_chat_accounts).actionView!!.performClick()
        var panel: ParticipantsFragment? = null
        MainScreen.waitFor("the participants panel", clock = true) {
            panel = conversation.supportFragmentManager.fragments.filterIsInstance<ParticipantsFragment>().firstOrNull()
            panel?.view?.isShown == true
        }
        val people = panel!!.requireView().findViewById<RecyclerView>(R.id.list_view)
        MainScreen.waitFor("clara in the panel", clock = true) { "Clara Martin" in rows(people, R.id.user_title) }
        // The settings button on Clara's row opens her actions dialog as a child of the panel.
        MainScreen.rowWithTitle(people, R.id.user_title, "Clara Martin").findViewById<View>(R.id.button_setting).performClick()
        var actions: ChatParticipantActionDialogFragment? = null
        MainScreen.waitFor("clara's actions", clock = true) {
            actions = panel!!.childFragmentManager.fragments.filterIsInstance<ChatParticipantActionDialogFragment>().firstOrNull()
            actions?.view != null
        }
        // The actions are plain child views of container, so "Make moderator" is found by its
        // title text.
        val container = actions!!.requireView().findViewById<android.view.ViewGroup>(R.id.container)
        (0 until container.childCount).map { container.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.title)?.text?.toString() == "Make moderator" }.performClick()
        // The role change is confirmed on the server, not in the UI.
        MainScreen.waitFor("clara a moderator on the stand-in", clock = true) { members()[103L] == "moderator" }

        // Adding participants reuses the same picker, this time hosted by the panel.
        panel!!.requireView().findViewById<View>(R.id.add_participants).performClick()
        pick(panel!!, "Eva Novak")
        MainScreen.waitFor("eva in the group on the stand-in", clock = true) { 107L in members() }
        // The panel has to show Eva as well; rows lays the list out again so that her new row gets
        // bound.
        MainScreen.waitFor("eva in the panel", clock = true) { "Eva Novak" in rows(people, R.id.user_title) }

        // anna leaves the group from its menu
        toolbar.menu.findItem(R.id.group_chat_menu).actionView!!.performClick()
        var popup: PopupWindow? = null
        MainScreen.waitFor("the group menu", clock = true) {
            // The group menu is a PopupWindow, so it is found through the application's latest
            // popup and only counts once it is showing.
            popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
            popup != null
        }
        val items = popup!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The popup's list is laid out first, so that the "Leave chat" row exists before it is
        // looked up.
        MainScreen.rowWithTitle(items.also { rows(it, R.id.title) }, R.id.title, "Leave chat").performClick()
        var leave: ChatLeaveDialog? = null
        MainScreen.waitFor("the leave dialog", clock = true) {
            // The leave dialog is attached to the conversation activity, not to the panel.
            leave = conversation.supportFragmentManager.fragments.filterIsInstance<ChatLeaveDialog>().firstOrNull()
            leave?.view != null
        }
        leave!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        MainScreen.waitFor("anna out of the group on the stand-in", clock = true) { 101L !in members() }
        // After the leave, Clara is still moderator and Eva is still user, with no admin left.
        assertEquals(mapOf(103L to "moderator", 107L to "user"), members())
    }
}
