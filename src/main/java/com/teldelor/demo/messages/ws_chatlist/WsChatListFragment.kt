/*
 * Shows the user's chat list and routes the user into chats and chat actions. The view model's
 * wsChats list creates or refreshes a WsChatListAdapter and drives the progress bar and empty
 * text. The view model's inProgress flow also drives the progress bar, and its errorMessage events
 * appear as snackbars. The card popup menu records the card in the view model before a delete or
 * leave confirmation dialog opens. The dialog then reports back through InteractionListener's
 * onConfirm and onDismiss. Arguments read in onViewCreated can forward straight into a chat, and
 * the toolbar items open contacts or start group-chat creation.
 */
package com.teldelor.demo.messages.ws_chatlist

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMessagesListBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.messages.ContactsChatActivity
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.demo.messages.dialogs.ChatLeaveDialog
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatDialog
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WsChatListFragment: BaseColorableFragment(R.layout.fragment_messages_list), InteractionListener {

    companion object {
        private val TAG = WsChatListFragment::class.java.simpleName
        private val TAG_CREATE_GROUP_CHAT_DIALOG = "$TAG.create.group.chat"
        private val TAG_DELETE_CHAT = "$TAG.delete.chat"
        private val TAG_LEAVE_CHAT = "$TAG.leave.chat"

        val ARG_MESSAGE = "$TAG.message"
        val ARG_RECEIVER = "$TAG.receiver"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
    }

    /**
     * Null until the first non-null list arrives, or when the RecyclerView holds a different
     * adapter type, because the safe cast fails.
     */
    private val adapter: WsChatListAdapter?
        get() = binding.messagesContactList.adapter as? WsChatListAdapter

    private lateinit var binding: FragmentMessagesListBinding
    private val viewModel: WsChatListViewModel by viewModels()
    /**
     * Keeps the open popup so item selection, the hidePopupMenu observer and onDestroy can dismiss
     * it; the popup's onDismiss resets it to null.
     */
    private var popupMenuWindow: PopupWindow? = null

    private fun createGroupChat() {
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("create_group_chat")
        CreateGroupChatDialog.create(null, listOf(AppDelegate.getInstance().userId)).show(childFragmentManager, TAG_CREATE_GROUP_CHAT_DIALOG)
    }

    internal fun onCardMenuAction(view: View, card: ChatCardHelper) {
        val list = ArrayList<PopupListItem>()
        // Delete is offered for every non-group chat, but for a group only when the user's role is
        // Admin; leave is offered for groups only. A group card with a non-admin role therefore
        // gets just the leave item.
        if (!card.chat.isGroup || card.chatUserRole == ChatAccountRole.Admin)
            list += PopupListItem(R.id.chat_action_delete_chat, R.string.delete_chat, R.drawable.ic_outline_delete_outline)
        if (card.chat.isGroup)
            list += PopupListItem(R.id.chat_action_leave_chat, R.string.leave_chat, R.drawable.ic_exit_to_app)

        // Called with the card while the menu is open and with no argument from onDismiss, so the
        // two calls bracket the menu's lifetime.
        viewModel.updateCardForActionMenu(card)
        popupMenuWindow = PopupMenuWindow.showPopupMenu(
                anchor = view,
                list = list,
                defaultColor = ColorManager.color1,
                onItemSelect = {
                    when(it.id) {
                        R.id.chat_action_delete_chat -> {
                            // The card is recorded before the dialog opens because onConfirm later
                            // calls onDeleteChat or onLeaveChat without passing the card.
                            viewModel.updateCardForAction(card)
                            ChatDeleteDialog.create(
                                if (card.chat.isGroup) R.string.delete_group_chat_text else R.string.delete_chat_text
                            ).show(childFragmentManager, TAG_DELETE_CHAT)
                        }
                        R.id.chat_action_leave_chat -> {
                            viewModel.updateCardForAction(card)
                            ChatLeaveDialog().show(childFragmentManager, TAG_LEAVE_CHAT)
                        }
                    }
                    popupMenuWindow?.dismiss()
                },
                onDismiss = {
                    viewModel.updateCardForActionMenu()
                    popupMenuWindow = null
                }
        )
    }

    private fun openContactsList() {
        val activity = activity ?: return
        val contactsIntent = Intent(activity, ContactsChatActivity::class.java)
        // Android treats a negative request code as a plain start with no result delivered back.
        activity.startActivityForResult(contactsIntent, -1, null)
    }

    override fun onConfirm(dialog: DialogFragment) {
        // Dialog types other than these two are ignored.
        when (dialog) {
            is ChatDeleteDialog -> viewModel.onDeleteChat()
            is ChatLeaveDialog -> viewModel.onLeaveChat()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat, menu)

        // These items use action views, which receive taps directly, so each gets its own click
        // listener, and its icon is tinted with color3.
        menu.findItem(R.id.menu_chat_contacts)?.actionView?.let {
            it.setOnSingleClickListener {
                openContactsList()
            }
            it.findViewById<ImageView>(R.id.menu_accounts)?.setColorFilter(PorterDuffColorFilter(ColorManager.color3, PorterDuff.Mode.SRC_ATOP))
        }
        menu.findItem(R.id.menu_chat_group)?.actionView?.let {
            it.setOnSingleClickListener {
                createGroupChat()
            }
            it.findViewById<ImageView>(R.id.chat_group_title)?.setColorFilter(PorterDuffColorFilter(ColorManager.color3, PorterDuff.Mode.SRC_ATOP))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a popup that is still showing when the fragment is destroyed.
        popupMenuWindow?.dismissImmediate()
    }

    override fun onDismiss(dialog: DialogFragment) {
        // The no-argument counterpart of updateCardForAction(card), called for any dismissal
        // whether or not the action was confirmed.
        viewModel.updateCardForAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_chat_contacts -> openContactsList()
            R.id.menu_chat_group -> createGroupChat()
            else -> return super.onOptionsItemSelected(item)
        }
        // Contacts and group-chat items count as handled; other items go to the superclass.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Items hide only when a drawer controller exists and asks for it. When the context does
        // not implement the interface, the null falls back to false, so the items stay visible.
        val menuVisibility = !(drawerController?.hideOptionsMenu() ?: false)
        menu.findItem(R.id.menu_chat_contacts)?.isVisible = menuVisibility
        menu.findItem(R.id.menu_chat_group)?.isVisible = menuVisibility
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("chat_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
        setHasOptionsMenu(true)
        binding = FragmentMessagesListBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Open the chat given in the arguments, otherwise the chat with the given receiver
        arguments?.getString(ARG_MESSAGE)?.let { params ->
            arguments?.also {
                // Keys are removed once read so a recreated view does not open the same chat
                // again.
                it.remove(ARG_MESSAGE)
                it.remove(ARG_NOTIFICATION_ID)
            }
            activity?.let {
                MessagesListActivity.startChatById(it, params)
            }
        } ?: arguments?.takeIf { it.containsKey(ARG_RECEIVER) }?.let {
            // The receiver branch is tried when the message branch yields null, for example when
            // ARG_MESSAGE is missing.
            val receiver = it.getLong(ARG_RECEIVER)
            it.remove(ARG_RECEIVER)
            AppDelegate.getInstance().setDeepLink(null)
            activity?.let { MessagesListActivity.startChatAccount(it, receiver) }
        }

        binding.messagesContactList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        // A null list means loading: the progress bar shows, the adapter is left alone and the
        // empty text shows. An empty list hides the progress bar but still shows the empty text; a
        // list of three cards hides both.
        viewModel.wsChats.observe(viewLifecycleOwner) { list ->
            binding.progressBar.setHidden(list != null)
            if (list != null) {
                if (adapter == null) {
                    binding.messagesContactList.adapter = WsChatListAdapter(list,
                            { chat, _ -> itemSelected(chat) },
                            { itemView: View, chat: ChatCardHelper -> onCardMenuAction(itemView, chat) }
                    )
                } else {
                    // RecyclerView throws if its data changes while it computes layout, so the
                    // update is posted to run afterwards.
                    if (binding.messagesContactList.isComputingLayout)
                        binding.messagesContactList.post {
                            adapter?.updateItems(list)
                        }
                    else
                        adapter?.updateItems(list)
                }
            }
            binding.emptyTextWrap.setHidden(list != null && list.isNotEmpty())
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event?.infoOrNull?.let {
                Snackbar.make(binding.messagesContactList,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // Collected only while the view is at least started. It writes the same progress bar as
        // the wsChats observer, so whichever updates last decides its visibility.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.inProgress.onEach {
                binding.progressBar.setHidden(!it)
            }.launchIn(this)
        }

        // Lets the view model close the popup, which also runs its onDismiss cleanup.
        viewModel.hidePopupMenu.observe(viewLifecycleOwner) { event ->
            if (event?.infoOrNull == true) popupMenuWindow?.dismiss()
        }
    }

    override fun updateColors() {
        super.updateColors()
        // Tints the progress spinner with color4 on every color refresh.
        binding.progressBar.indeterminateDrawable?.setColorFilter(PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP))
    }

    internal fun itemSelected(helper: ChatCardHelper) {
        activity?.let { MessagesListActivity.startChat(it, helper) }
    }

    /**
     * Non-null only when the hosting context implements the drawer interface.
     */
    protected val drawerController: DrawerControllerEnableMenuInterface?
        get() = context as? DrawerControllerEnableMenuInterface
}
