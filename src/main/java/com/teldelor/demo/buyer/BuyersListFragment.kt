/*
 * Shows a filterable list of Account entries and routes taps on them to other screens. newInstance
 * packs the optional exhibitor, meeting and checked ids into the arguments bundle. createAdapter
 * builds a BuyerAdapter around the view model's checked list and dispatches each DetailAction to
 * the message, meeting or profile handler. A person passed in from a notification is opened once
 * in onViewCreated. updateChecked pushes new selected ids into the view model and redraws the
 * list.
 */
package com.teldelor.demo.buyer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.interfaces.PersonsListItemSelectListener
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity.Companion.startChatAccount
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile

class BuyersListFragment : FilterableListFragment<Account>() {

    companion object {
        private val TAG = BuyersListFragment::class.java.simpleName
        /**
         * Every argument key is prefixed with TAG so it stays distinct from other fragments' keys.
         */
        val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        val TAG_ARGUMENT_MEETING = "$TAG.MEETING"
        val TAG_ARGUMENT_MEETING_ISHOST = "$TAG.MEETING.HOST"
        val TAG_ARGUMENT_CHECKED = "$TAG.TAG_ARGUMENT_CHECKED"
        val ARG_PERSON = "$TAG.person"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"

        fun newInstance(
            exhibitor: Long? = null,
            meeting: Pair<Long, Boolean>? = null,
            checked: List<Long>? = null
        ): BuyersListFragment {
            return BuyersListFragment().apply {
                // Absent values are stored as null entries. The meeting pair is split into its id
                // and its host flag under two keys, and checked is copied with toList.
                arguments = bundleOf(
                    TAG_ARGUMENT_EXHIBITOR to exhibitor,
                    TAG_ARGUMENT_MEETING to meeting?.first,
                    TAG_ARGUMENT_MEETING_ISHOST to meeting?.second,
                    TAG_ARGUMENT_CHECKED to checked?.toList()
                )
            }
        }

    }

    override val viewModel: BuyersListViewModel by viewModels {
        BuyersListViewModel.ViewModelFactory(this)
    }
    /**
     * Lazy, so the embedded check runs once, on first access. An embedded view reports no timing
     * name, while a standalone one reports "buyers_list".
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) {
            null
        } else {
            "buyers_list"
        }
    }

    /**
     * Sends search analytics first. A host activity that implements PersonsListItemSelectListener
     * then handles the selection itself. Otherwise a profile screen is picked by role, and nothing
     * opens when the fragment has no activity.
     */
    private fun onItemDetail(detail: DetailAction.ItemDetail<Account>) {
        viewModel.sendSearchAnalytics()

        val activityParent = activity
        if (activityParent is PersonsListItemSelectListener) {
            activityParent.onItemSelect(detail)
        } else {
            // Order matters here: an owner who is also a speaker gets the exhibitor profile,
            // because the owner check runs first. A speaker or moderator gets the speaker profile,
            // with the moderator flag passed on, and everyone else gets the contact profile.
            if (detail.item.account.exhibitorRole == ExhibitorRole.Owner){
                activity?.let { it.showExhibitorProfile(detail.item) }
            } else if (detail.item.account.isSpeaker || detail.item.account.isModerator) {
                activity?.let { it.startSpeakerProfile(detail.item, asModerator = detail.item.account.isModerator) }
            } else {
                activity?.let { EditContactActivity.showProfile(it,detail.item) }
            }
        }
    }

    /**
     * The adapter starts with a null list and takes the view model's checked ids as they are at
     * creation.
     */
    override fun createAdapter(callback: () -> Unit): BuyerAdapter {
        return BuyerAdapter(
            null,
            viewModel.checked,
            {
                // ItemDetail is matched with a star projection and cast back to Account, because
                // the adapter only builds it from its Account items.
                when (it) {
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                    is DetailAction.ItemDetail<*> -> onItemDetail(it as DetailAction.ItemDetail<Account>)
                }
            },
            { item -> glideRequest(item) },
            callback
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The notification person is cleared right after opening, so a later onViewCreated with
        // the same view model does not open it again.
        viewModel.personFromNotification?.let {
            onItemDetail(DetailAction.ItemDetail(it))
            viewModel.personFromNotification = null
        }
    }

    /**
     * A null ids is ignored. Otherwise every row is redrawn so each one re-runs its check-mark
     * logic, and no redraw happens if there is no adapter yet.
     */
    fun updateChecked(ids: List<Long>?) {
        if (ids != null) {
            viewModel.updateChecked(ids)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Like onMessage, this does nothing while the fragment has no activity.
     */
    private fun onMeeting(item: Account) {
        activity?.let { it.startMeetingWizard(item) }
    }

    private fun onMessage(item: Account) {
        activity?.let { it.startChatAccount(item) }
    }
}
