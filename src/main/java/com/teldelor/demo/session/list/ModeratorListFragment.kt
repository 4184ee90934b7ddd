/*
 * Shows a list of moderator accounts through PersonAdapter, built on the FilterableListFragment
 * base and ModeratorListViewModel. Each detail action from a row is routed by its type. Meeting
 * actions open the meeting wizard, and message actions open a chat with the account. Item details
 * open the speaker profile when allowed, or otherwise show a permission error naming the account.
 */
package com.teldelor.demo.session.list

import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.list.PersonAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.demo.tools.utils.DetailAction

class ModeratorListFragment : FilterableListFragment<Account>() {
    override fun createAdapter(callback: () -> Unit): PersonAdapter {
        return PersonAdapter(
            list = emptyList(),
            checkedList = null,
            onDetail = {
                when (it) {
                    is DetailAction.ItemDetail -> onItemDetail(it)
                    is DetailAction.Meeting -> onMeeting(it.item)
                    is DetailAction.Message -> onMessage(it.item)
                }
            },
            callback = callback,
        )
    }

    private fun onMeeting(account: Account) {
        activity?.let {
            with(MeetingWizardActivity) { it.startMeetingWizard(account) }
        }
    }

    private fun onMessage(account: Account) {
        activity?.let {
            MessagesListActivity.startChatAccount(it, account)
        }
    }

    private fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        val permissions = AppDelegate.instance.config?.userPermissions
        // Recently scanned accounts can be opened without profile-view permission. With no scan
        // manager or no current value, the list is empty and only the permission check decides.
        val lastScanned = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()
        if (action.item.id in lastScanned || action.item.isEnableViewProfile(permissions)) {
            activity?.let {
                // The profile opens as a plain profile, with no originating session and not in
                // moderator mode.
                SpeakerProfileActivity.startSpeakerProfile(
                    activity = it,
                    account = action.item,
                    fromSession = null,
                    asModerator = false
                )
            }
        } else {
            activity?.let {
                it.showViewProfilePermissionError(action.item.title.orEmpty(), childFragmentManager)
            }
        }
    }

    /**
     * The view model is built through a factory that receives this fragment.
     */
    override val viewModel: ModeratorListViewModel by viewModels {
        ModeratorListViewModel.ViewModelFactory(this)
    }

    companion object {
        private val TAG = ModeratorListFragment::class.java.simpleName
        val TAG_ARGUMENT_SESSION = "$TAG.session"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"

        fun newInstance(
            sessionId: Long? = null,
            enableFiltering: Boolean,
            enableScrolling: Boolean,
        ): ModeratorListFragment = ModeratorListFragment().apply {
            // Only the session id goes into the arguments. A null id is stored as a null entry
            // under TAG_ARGUMENT_SESSION.
            arguments = bundleOf(
                TAG_ARGUMENT_SESSION to sessionId,
            )
        }
    }

    /**
     * Lazy, so the embedded check runs once on first access. An embedded list reports no timing
     * name.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null else "moderators_list"
    }
}
