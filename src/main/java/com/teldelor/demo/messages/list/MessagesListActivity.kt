/*
 * Shows one chat conversation, single or group, and lets the user send, copy and moderate
 * messages. The companion launchers put a chat card into the intent. The view model reads the
 * intent extras through its factory, and the layout binding is driven by that view model. onCreate
 * sets up the reversed message list, whose scroll callbacks report the visible range as read, and
 * then observes the account and message streams. Popup menus send choices either straight to the
 * view model or through confirm dialogs that call back into onConfirm. The options menu and back
 * handling depend on two view model flags: participants visibility and title editing.
 */
package com.teldelor.demo.messages.list

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.ActivityListMessagesBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.demo.messages.dialogs.ChatLeaveDialog
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.runWhenReady
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the binding's onPerson handler and the dialog callbacks onConfirm and onDismiss through
 * the two implemented interfaces.
 */
class MessagesListActivity : BaseCheckAuthActivity(), ActionHandler, InteractionListener {
    companion object {
        internal val TAG = MessagesListActivity::class.java.simpleName
        /**
         * Extra keys are built from the simple class name, so ARG_CHAT_CARD becomes
         * "MessagesListActivity.chat.card".
         */
        val ARG_CHAT_CARD = "$TAG.chat.card"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"

        /**
         * Read in onCreate together with ARG_NOTIFICATION_ID to check that a notification was
         * meant for the signed-in account.
         */
        private val ARG_NOTIFICATION_RECEIVER = "$TAG.receiver.id"

        internal val TAG_DELETE_CHAT = "$TAG.delete.dialog"
        internal val TAG_LEAVE_CHAT = "$TAG.leave.dialog"
        internal val TAG_FRAGMENT_PARTICIPANTS = "$TAG.participants.list.fragment"

        /**
         * Wraps the card in ChatGroupCardHelper before putting it in the intent. Request code -1
         * is negative, so no result is delivered back to the caller's onActivityResult.
         */
        fun Activity.startChat(card: ChatCardHelper) {
            val dispatcherBlock: Intent.() -> Unit = { putExtra(ARG_CHAT_CARD, ChatGroupCardHelper(card)) }
            val intent = Intent(this, MessagesListActivity::class.java)
            dispatcherBlock(intent)
            startActivityForResult(intent, -1, null)
        }

        /**
         * Looks the account up on the IO dispatcher in a scope not tied to any lifecycle, then
         * opens the chat on the main thread. A missing repository, an unknown account or a caller
         * that is gone all end silently, because weakActivity is read as nullable.
         */
        fun Activity.startChatAccount(accountEntity: AccountEntity) {
            val weakActivity by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                val account = AppDelegate.instance.dbRepository?.account(accountEntity.id)
                withContext(Dispatchers.Main) {
                    account?.let { weakActivity?.startChatAccount(it) }
                }
            }
        }

        /**
         * Same pattern as the account lookups: it resolves the chat card by id off the main
         * thread, then delegates to startChat(card). Nothing opens if no card is found.
         */
        fun Activity.startChatById(chatId: String) {
            val weakActivity by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                val card = AppDelegate.instance.dbRepository?.chatCard(chatId)
                withContext(Dispatchers.Main) {
                    card?.let { weakActivity?.startChat(it) }
                }
            }
        }

        /**
         * Same as the AccountEntity overload, but it looks the account up by its numeric uid.
         */
        fun Activity.startChatAccount(accountUid: Long) {
            val weakActivity by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                val account = AppDelegate.instance.dbRepository?.account(accountUid)
                withContext(Dispatchers.Main) {
                    account?.let { weakActivity?.startChatAccount(it) }
                }
            }
        }

        fun Activity.startChatAccount(account: Account) {
            // The view model receives all extras through its factory, which reads the chat card.
            val dispatcherBlock: Intent.() -> Unit = { putExtra(ARG_CHAT_CARD, ChatGroupCardHelper(account)) }
            val intent = Intent(this, MessagesListActivity::class.java)
            dispatcherBlock(intent)
            startActivityForResult(intent, -1, null)
        }

        /**
         * Each plain companion function would have the same JVM signature as the extension it
         * wraps, such as startChat(Activity, ChatCardHelper). JvmName gives each one a distinct
         * name so Java callers can use them without a clash.
         */
        @JvmName("startChatFor")
        fun startChat(activity: Activity, card: ChatCardHelper) = activity.startChat(card)

        @JvmName("startChatByIdFor")
        fun startChatById(activity: Activity, chatId: String) = activity.startChatById(chatId)

        @JvmName("startChatAccountFor")
        fun startChatAccount(activity: Activity, accountEntity: AccountEntity) = activity.startChatAccount(accountEntity)

        @JvmName("startChatAccountFor")
        fun startChatAccount(activity: Activity, accountUid: Long) = activity.startChatAccount(accountUid)

        @JvmName("startChatAccountFor")
        fun startChatAccount(activity: Activity, account: Account) = activity.startChatAccount(account)
    }

    /**
     * The factory is created lazily on first access, so it sees the launching intent's extras. If
     * the intent has no extras, null is passed to the factory.
     */
    internal val viewModel: MessagesListViewModel by viewModels {
        MessagesListViewModel.ViewModelFactory(intent?.extras)
    }

    internal val binding by activityBinding<ActivityListMessagesBinding>(R.layout.activity_list_messages)

    private val lang = AppDelegate.instance.locale.language

    /**
     * Returns null until onCreate installs MessagesListAdapter, and also if another adapter type
     * is set.
     */
    private val adapter: MessagesListAdapter? get() = binding.messageRecyclerView.adapter as? MessagesListAdapter

    /**
     * Holds the popup currently on screen. The dismiss callbacks clear it, and onDestroy dismisses
     * whatever is still open.
     */
    var popupMenuWindow: PopupWindow? = null

    /**
     * Every user gets the copy action. The chosen entity is passed to updateMessageOnAction before
     * the menu shows, and the dismiss callback calls it with no argument to clear that state
     * again.
     */
    private fun onMessageAction(view: View, entity: UserChatMessageEntity) {

        val items = ArrayList<PopupListItem>()
        items.add(
            PopupListItem(
                R.id.chat_message_action_make_copy,
                R.string.group_chat_message_make_copy,
                R.drawable.ic_content_copy
            ))

        // Only admins and moderators get the extra entries: an empty PopupListItem followed by a
        // red delete action.
        if (viewModel.userChatRole == ChatAccountRole.Admin || viewModel.userChatRole == ChatAccountRole.Moderator) {
            items.add(PopupListItem())
            items.add(PopupListItem(R.id.chat_message_action_delete, R.string.delete_message, R.drawable.ic_outline_delete_outline, color = R.color.action_red))
        }

        viewModel.updateMessageOnAction(entity)

        // Message menus pass binding.menuOverlay, while the chat menus in showPopupMenu pass null.
        // Every selection dismisses the popup explicitly after its action runs.
        popupMenuWindow = PopupMenuWindow.showPopupMenu(view, items, ColorManager.color1, binding.menuOverlay, { item ->
            when (item.id) {
                R.id.chat_message_action_delete -> {
                    viewModel.onMessageDelete(entity)
                }
                R.id.chat_message_action_make_copy -> {
                    onMessageCopy(entity.message)
                }
            }
            popupMenuWindow?.dismiss()
        }, {
            viewModel.updateMessageOnAction()
            popupMenuWindow = null
        })
    }

    /**
     * A null message, or no clipboard service, means nothing is copied and no snackbar appears.
     */
    private fun onMessageCopy(message: String?) {
        if(message != null) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.let {
                val label = "Message"
                val clip = ClipData.newPlainText(label, message)
                clipboard.setPrimaryClip(clip)
                Snackbar.make(binding.root, "Copied message", Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun onPersonWrong() {
        binding.messageEmptyText.setText(R.string.wrong_person)
        binding.messageEmptyText.setHidden(false)
        binding.messageEditWrapper.setHidden(true)
    }

    /**
     * With toolbar set to true (the single chat menu), the only item is delete. Group chats give
     * admins edit title and delete, and every role gets leave. For example, a moderator in a group
     * sees only leave.
     */
    private fun showPopupMenu(view: View, toolbar: Boolean = false) {
        val items = ArrayList<PopupListItem>()
        if (toolbar) {
            items.add(PopupListItem(R.id.chat_action_delete_chat, R.string.delete_chat, R.drawable.ic_outline_delete_outline, color = R.color.action_red))
        } else {
            if (viewModel.userChatRole == ChatAccountRole.Admin) {
                items.add(PopupListItem(R.id.chat_action_edit_title, R.string.group_chat_edit_name, R.drawable.ic_sharp_edit))
                items.add(PopupListItem(R.id.chat_action_delete_chat, R.string.delete_chat, R.drawable.ic_outline_delete_outline))
            }
            items.add(PopupListItem(R.id.chat_action_leave_chat, R.string.leave_chat, R.drawable.ic_exit_to_app))
        }

        popupMenuWindow = PopupMenuWindow.showPopupMenu(view, items, ColorManager.color1, null, {
            when (it.id) {
                R.id.chat_action_delete_chat -> {
                    // The delete confirmation text depends on which menu opened it: group chat
                    // text for the group menu, plain chat text for the toolbar menu.
                    if (!toolbar) {
                        ChatDeleteDialog.create(R.string.delete_group_chat_text).show(supportFragmentManager, TAG_DELETE_CHAT)
                    } else {
                        ChatDeleteDialog.create(R.string.delete_chat_text).show(supportFragmentManager, TAG_DELETE_CHAT)
                    }
                }
                R.id.chat_action_leave_chat -> {
                    ChatLeaveDialog().show(supportFragmentManager, TAG_LEAVE_CHAT)
                }
                R.id.chat_action_edit_title -> {
                    viewModel.onEditTitle(true)
                }
            }
            popupMenuWindow?.dismiss()
        }, {
            popupMenuWindow = null
        })
    }

    /**
     * Passes the first and last visible adapter positions to the view model. Nothing happens if
     * the layout manager is not a GridLayoutManager.
     */
    internal fun updateMessageRead() {
        val layoutManager = binding.messageRecyclerView.layoutManager as? GridLayoutManager
        layoutManager?.let {
            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = it.findLastVisibleItemPosition()

            viewModel.updateReadMessageStatus(firstVisibleItemPosition, lastVisibleItemPosition)
        }
    }

    /**
     * The input row is visible only when messaging is enabled in config and one of two conditions
     * holds: the account is in the scanned list, or it is allowed by the user permissions. A null
     * config hides the row. For example, messaging on, account not scanned and no permission
     * results in GONE.
     */
    internal fun updateSendMessageStatus(account: Account, config: Config?) {
        val multiselectContains = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value?.contains(account.accountId) ?: false
        val update = config?.isEnableMessaging ?: false
                && (multiselectContains || account.isEnableSendMessage(config?.userPermissions))
        binding.messageEditWrapper.visibility = if (update) View.VISIBLE else View.GONE
    }

    /**
     * Both dialogs reuse this listener. The dialog's type decides whether the chat is deleted or
     * left.
     */
    override fun onConfirm(dialog: DialogFragment) {
        when(dialog) {
            is ChatDeleteDialog -> {
                viewModel.requestDeleteChat()
            }
            is ChatLeaveDialog -> {
                viewModel.leaveChat()
            }
        }
    }

    override fun onDismiss(dialog: DialogFragment) {

    }

    /**
     * The binding is set up before the user check, so a signed-out launch still inflates the
     * layout before finishing. The early return skips all list wiring.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.onPerson = this
        binding.onEditorActionSend = OnEditorEnterAction { viewModel.sendMessage() }
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (AppDelegate.instance.user == null) {
            finish()
            return
        }

        // Only applies when a non-negative notification id is present. If a receiver id is also
        // present, a mismatch finishes the activity. For example, receiver 42 with signed-in
        // account 7 finishes, while a missing receiver (-1) skips the check.
        if (intent.getIntExtra(ARG_NOTIFICATION_ID, -1) >= 0) {
            val receiverId = intent.getLongExtra(ARG_NOTIFICATION_RECEIVER, -1)
            if (receiverId >= 0) {
                val user = AppDelegate.instance.user
                if (user == null || receiverId != user.accountId) {
                    finish()
                }
            }
        }

        val editText = binding.messageTextEdit
        // Turning off horizontal scrolling and removing the line cap lets long messages wrap and
        // grow the input vertically.
        editText.setHorizontallyScrolling(false)
        editText.maxLines = Int.MAX_VALUE

        binding.messageRecyclerView.run {
            // Runs only when items exist and the view model has a pending scroll index. -1 maps to
            // position 0. The scroll is requested only if that position is not already the target
            // and lies outside the fully visible range. For example, index 15 with items 0..8
            // fully visible scrolls to 15. An index below -1 skips the scroll entirely.
            layoutManager = GridLayoutScrollManager(context, 1, reverseLayout = true, onScroll = { lm, state ->
                if (state.itemCount > 0) {
                    viewModel.indexToLastScroll?.infoOrNull?.let { indexToLastScroll ->
                        val position = if (indexToLastScroll == -1) 0 else indexToLastScroll
                        if (position >= 0
                            && state.targetScrollPosition != indexToLastScroll
                            && (position < lm.findFirstCompletelyVisibleItemPosition() || position > lm.findLastCompletelyVisibleItemPosition())) {
                            // The scroll is posted to the main looper, so it runs after this
                            // callback returns instead of from inside it.
                            Handler(Looper.getMainLooper()).post {
                                lm.scrollToPosition(position)
                            }
                        }
                        // Read status is refreshed once the list reports it is ready, after any
                        // pending scroll has been requested.
                        binding.messageRecyclerView.runWhenReady { updateMessageRead() }
                    }
                }
            })
            addItemDecoration(MarginItemDecoration(16.dpToPx, 2.dpToPx, 2.dpToPx, 2.dpToPx, 12.dpToPx))
            // Read status is updated only when scrolling settles, not on every scrolled pixel.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateMessageRead()
                    }
                }
            })
            // The first adapter callback is a no-op. The second opens the per-message action popup
            // anchored to the pressed view.
            adapter = MessagesListAdapter({ }) { view, chat -> onMessageAction(view, chat) }
        }

        binding.chatTitleEditConfirm.setOnClickListener {
            viewModel.saveChatName()
        }

        // Image placeholders default to shown when no config is loaded.
        val showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true
        observeViewModel(lifecycleScope, showPlaceholder)

        lifecycleScope.launch {
            // The block restarts each time the lifecycle reaches CREATED and is cancelled on
            // destroy. Each non-null account emission re-evaluates whether the send row is shown.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adapter?.showPlaceholder = showPlaceholder
                launch {
                    viewModel.account.collect { account ->
                        account?.let { updateSendMessageStatus(it, AppDelegate.instance.config) }
                    }
                }
            }
        }
        // A null list leaves the adapter untouched and hides the empty text. The empty text shows
        // only for a non-null, empty list.
        viewModel.messages.observe(this@MessagesListActivity) { list ->
            list?.let {
                adapter?.updateItems(it)
            }
            binding.messageEmptyText.setHidden(list == null || !list.isEmpty())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result: Boolean

        // The single or group menu is inflated only while the chat card reports isCreated as
        // false. Otherwise the superclass decides the menu.
        if (!viewModel.chatCard.value.chat.isCreated) {
            val menuRes = if (viewModel.isSingleChat) R.menu.messages_list_single else R.menu.messages_list_group
            menuInflater.inflate(menuRes, menu)
            result = true
        } else {
            result = super.onCreateOptionsMenu(menu)
        }

        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses an open popup without waiting, so it does not outlive the window.
        popupMenuWindow?.let {
            it.dismissImmediate()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                // Home acts as back when launched with is_hierarchy or while participants are
                // shown. Otherwise it opens the messages section in MainActivity and finishes. If
                // config or appMenuMessages is null, nothing happens, but the press is still
                // consumed.
                if (intent.getBooleanExtra("is_hierarchy", false) || viewModel.participantsFragmentVisible.value) {
                    onBackPressed()
                } else {
                    AppDelegate.instance.config?.appMenuMessages?.let {
                        MainActivity.selectMenu(this, it)
                        finish()
                    }
                }
                result = true
            }
            R.id.group_chat_accounts -> {
                viewModel.participantsFragmentVisibility(true)
                result = true
            }
            R.id.group_chat_menu -> {
                item.actionView?.also { view ->
                    showPopupMenu(view)
                }
                result = true
            }
            R.id.single_chat_menu -> {
                item.actionView?.also { view ->
                    showPopupMenu(view, true)
                }
                result = true
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clicks on custom action views do not reach onOptionsItemSelected by themselves, so each
        // view forwards clicks to it explicitly. Visibility is recomputed from the view model
        // flags each time the menu is prepared.
        menu.findItem(R.id.group_chat_accounts)?.apply {
            actionView?.run {
                setOnSingleClickListener { onOptionsItemSelected(this@apply) }
            }
            // The participants entry is hidden and disabled while participants are already shown
            // or the title is being edited.
            val enable = !viewModel.participantsFragmentVisible.value && !viewModel.isEditChatTitle.value
            isVisible = enable
            isEnabled = enable
        }
        menu.findItem(R.id.group_chat_menu)?.apply {
            actionView?.run {
                setOnSingleClickListener { onOptionsItemSelected(this@apply) }
            }
            val enable = !viewModel.isEditChatTitle.value
            isVisible = enable
            isEnabled = enable
        }
        menu.findItem(R.id.single_chat_menu)?.apply {
            actionView?.run {
                setOnSingleClickListener { onOptionsItemSelected(this@apply) }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * With participants shown, back first leaves title editing and then hides participants.
     * Without participants shown, default back runs even while a title edit is active.
     */
    override fun onBackPressed() {
        when (viewModel.participantsFragmentVisible.value) {
            true -> when (viewModel.isEditChatTitle.value) {
                true -> {
                    viewModel.onEditTitle(false)
                }
                else -> {
                    viewModel.participantsFragmentVisibility(false)
                }
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * An exhibitor owner opens the exhibitor profile. A speaker or moderator opens the speaker
     * profile, with the moderator flag passed through. Everyone else opens the contact profile.
     * Nothing happens while the account is null.
     */
    override fun onPerson(view: View) {
        viewModel.account.value?.let {
            when {
                it.account.exhibitorRole == ExhibitorRole.Owner -> with(ExhibitorProfileActivity) { showExhibitorProfile(it) }
                it.account.isSpeaker || it.account.isModerator -> with(SpeakerProfileActivity) { startSpeakerProfile(it, null, it.account.isModerator) }
                else -> with(EditContactActivity) { showProfile(it, false) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing analytic tagged "messages" on every resume, including returns from other
        // screens.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("messages")
    }
}
