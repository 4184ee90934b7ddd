/*
 * Observes the view model's presented list: the first list creates the adapter, later lists are
 * passed to it, and the empty text follows the list. Taps, card menus, the search field and the
 * mark-all option all end in view model calls. Actions on one notification first hand it to
 * updateActionItem(item) and then run the action. Some actions, such as mark read, clear it here
 * with updateActionItem(); for a meeting cancel, the item stays set until the reason dialog
 * answers in onConfirm.
 */
package com.teldelor.demo.notification.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentNotificationListBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.meeting.profile.MeetingProfileActivity.Companion.showMeetingProfile
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.profile.PersonProfileV2Activity.Companion.showPersonProfileV2
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.NotificationAccount
import com.teldelor.demo.tools.db.entity.helpers.NotificationAdmin
import com.teldelor.demo.tools.db.entity.helpers.NotificationChat
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationMeeting
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.demo.tools.db.entity.helpers.NotificationSession
import com.teldelor.demo.tools.db.entity.helpers.NotificationSuggest
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the notification list: a tap marks the notification read and opens what it points at,
 * the card menu offers the actions of its NotificationContainer.menu().
 */
class NotificationListFragment : BaseColorableFragment(R.layout.fragment_notification_list),
    AlertDialogFragment.AlertDialogListener {

    companion object {
        private val TAG = NotificationListFragment::class.java.simpleName
        /**
         * Tag of the cancel-reason dialog in the child fragment manager.
         */
        private val TAG_CANCEL_MEETING_DIALOG = "$TAG.cancel.meeting"
    }

    /**
     * Null until the first list arrives; later lists go through updateItems.
     */
    private val adapter: NotificationListAdapter?
        get() = binding.notificationList.adapter as? NotificationListAdapter

    /**
     * Assigned in onViewCreated; any use before that throws.
     */
    private lateinit var binding: FragmentNotificationListBinding
    private val viewModel: NotificationListViewModel by viewModels()
    /**
     * Set while a card menu popup is open; its onDismiss resets it to null.
     */
    private var popupMenuWindow: PopupWindow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the options menu callbacks below are not called.
        setHasOptionsMenu(true)
        binding = FragmentNotificationListBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.notificationList.layoutManager = LinearLayoutManager(view.context)
        // Observed with the view's lifecycle, so the observer ends with the view. A re-created
        // view has a new RecyclerView without an adapter, and LiveData hands it the latest list,
        // which builds a fresh adapter.
        viewModel.presentedItems.observe(viewLifecycleOwner) { list ->
            if (adapter == null) {
                binding.notificationList.adapter = NotificationListAdapter(
                    list,
                    { item -> itemSelected(item) },
                    { itemView, item -> onCardMenuAction(itemView, item) }
                )
            } else {
                // RecyclerView rejects adapter updates while it is computing a layout.
                if (binding.notificationList.isComputingLayout)
                    // post defers the update until after the layout pass; the adapter is read
                    // again at that time through the getter.
                    binding.notificationList.post { adapter?.updateItems(list) }
                else
                    adapter?.updateItems(list)
            }
            // Shown only when the list has no items.
            binding.emptyText.setHidden(list.isNotEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first display.
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("notification_list")
    }

    override fun updateColors() {
        super.updateColors()
        binding.emptyText.setTextColor(ColorManager.color4)
    }

    /**
     * Closes any open popup without animation so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupMenuWindow?.dismissImmediate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notifications, menu)
        (menu.findItem(R.id.menu_notifications_search)?.actionView as? SearchView)?.apply {
            // The last search text is put back without submitting, and before the listener below
            // is set, so restoring it sends no update to the view model.
            viewModel.searchText?.takeIf { it.isNotEmpty() }?.let { setQuery(it, false) }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Both submit and every text change push the text; a null query becomes an
                    // empty string.
                    viewModel.updateSearchText(query.orEmpty())
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.updateSearchText(newText.orEmpty())
                    return true
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Items are hidden only when a drawer controller exists and its hideOptionsMenu() is true.
        // With no controller, null ?: false gives false, so both items show.
        val menuVisibility = !(drawerController?.hideOptionsMenu() ?: false)
        menu.findItem(R.id.menu_notifications_search)?.isVisible = menuVisibility
        menu.findItem(R.id.menu_notifications_mark_all_read)?.isVisible = menuVisibility
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handled here and reported with true; every other id goes to the superclass.
            R.id.menu_notifications_mark_all_read -> viewModel.markAllRead()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A tap marks the notification read, then opens the object it refers to.
     */
    internal fun itemSelected(item: NotificationContainer) {
        // markAsRead works on the item set just before, and the empty call after it clears that
        // item again, so the order of these three lines matters.
        viewModel.updateActionItem(item)
        viewModel.markAsRead()
        viewModel.updateActionItem()
        // Each branch opens nothing when the notification's referent is missing; NotificationNone
        // has no target.
        when (item) {
            is NotificationAccount -> item.account?.let { activity?.showPersonProfileV2(it.id) }
            is NotificationMeeting -> item.meeting?.let { activity?.showMeetingProfile(it) }
            is NotificationSuggest -> item.meeting?.let { activity?.showMeetingProfile(it) }
            is NotificationSession -> showSession(item)
            is NotificationChat -> openChat(item)
            is NotificationAdmin -> openLink(item)
            is NotificationNone -> {}
        }
    }

    internal fun onCardMenuAction(view: View, item: NotificationContainer) {
        // The popup is kept so onDestroy can close it; choosing an entry runs the action and then
        // dismisses the popup.
        popupMenuWindow = PopupMenuWindow.showPopupMenu(
            anchor = view,
            list = item.menu(),
            defaultColor = ColorManager.color1,
            view = binding.menuOverlay,
            onItemSelect = {
                onMenuItemSelected(it, item)
                popupMenuWindow?.dismiss()
            },
            onDismiss = {
                popupMenuWindow = null
            }
        )
    }

    private fun onMenuItemSelected(menuItem: PopupListItem, item: NotificationContainer) {
        // Without an activity nothing runs, not even mark read.
        val activity = activity ?: return
        when (menuItem.id) {
            R.id.notification_action_mark_read -> {
                viewModel.updateActionItem(item)
                viewModel.markAsRead()
                viewModel.updateActionItem()
            }
            // Account actions need a NotificationAccount with an account; the safe cast skips any
            // other item silently.
            R.id.notification_action_meet -> (item as? NotificationAccount)?.account?.let {
                activity.startMeetingWizard(it)
            }
            R.id.notification_action_message -> (item as? NotificationAccount)?.account?.let {
                MessagesListActivity.startChatAccount(activity, it)
            }
            R.id.notification_action_view_profile -> (item as? NotificationAccount)?.account?.let {
                activity.showPersonProfileV2(it.id)
            }
            // true asks for a connection to be added; the remove entry below passes false.
            R.id.notification_action_connection_add -> {
                viewModel.updateActionItem(item)
                viewModel.accountConnectionChange(true)
            }
            R.id.notification_action_connection_remove -> {
                viewModel.updateActionItem(item)
                viewModel.accountConnectionChange(false)
            }
            R.id.notification_action_meeting_confirm -> {
                viewModel.updateActionItem(item)
                viewModel.confirmMeeting()
            }
            R.id.notification_action_meeting_cancel -> {
                // The item is kept until the reason dialog reports back.
                viewModel.updateActionItem(item)
                // This fragment implements AlertDialogListener, so the reply arrives in onConfirm.
                AlertDialogFragment.newInstance(
                    activity,
                    R.string.title_meeting_cancel_reason,
                    null,
                    activity.getString(R.string.cancel_meeting_reason),
                    R.string.ok,
                    R.string.cancel,
                    true
                ).show(childFragmentManager, TAG_CANCEL_MEETING_DIALOG)
            }
            R.id.notification_action_find_meeting_schedule -> (item as? NotificationMeeting)?.meeting?.let {
                activity.showMeetingProfile(it)
            }
            R.id.notification_action_find_suggest_schedule -> (item as? NotificationSuggest)?.meeting?.let {
                activity.showMeetingProfile(it)
            }
            R.id.notification_action_find_session_schedule -> (item as? NotificationSession)?.let {
                showSession(it)
            }
            R.id.notification_action_chat_open -> (item as? NotificationChat)?.let { openChat(it) }
            R.id.notification_action_link_open -> (item as? NotificationAdmin)?.let { openLink(it) }
        }
    }

    private fun showSession(item: NotificationSession) {
        // A notification without a session id opens nothing.
        val sessionId = item.session?.id ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // The lookup runs on the IO dispatcher inside the view's lifecycle scope, so it is
            // cancelled if the view is destroyed first. A missing repository or an unknown session
            // ends it without opening anything.
            val model = withContext(Dispatchers.IO) {
                AppDelegate.getInstance().dbRepository?.sessionById(sessionId)
            } ?: return@launch
            // The activity may be gone by the time the lookup returns.
            activity?.let { SessionProfileActivity.sessionProfile(it, model) }
        }
    }

    private fun openChat(item: NotificationChat) {
        // Null or empty chat ids are ignored.
        val chatId = item.chat?.id?.takeIf { it.isNotEmpty() } ?: return
        activity?.let { MessagesListActivity.startChatById(it, chatId) }
    }

    private fun openLink(item: NotificationAdmin) {
        // A null or empty action URL opens nothing; the event's web URL may be null and is passed
        // on as it is.
        val url = item.notification.actionUrl?.takeIf { it.isNotEmpty() } ?: return
        LocalLinkFabric.openNotificationLink(activity, AppDelegate.getInstance().event?.webUrl, url, item.notification.statListId)
    }

    /**
     * The result of the cancel-reason dialog; result carries the typed reason.
     */
    override fun onConfirm(dialog: DialogFragment, confirmed: Boolean, text: String?) {
        // If confirmed, the meeting is cancelled with the typed reason, and a null reason becomes
        // an empty string; if declined, the held item is only cleared.
        if (confirmed)
            viewModel.cancelMeeting(text.orEmpty())
        else
            viewModel.updateActionItem()
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        //ignore
    }

    /**
     * Read from the context on each access; null when the host does not implement the interface.
     */
    private val drawerController: DrawerControllerEnableMenuInterface?
        get() = context as? DrawerControllerEnableMenuInterface
}
