/*
 * Shows a filterable list of accounts on top of FilterableListFragment, with PersonsListViewModel
 * holding the state. The main PersonAdapter and the recommendation VisitorAdapter send their
 * detail actions to the same three handlers: message, meeting and item detail. Item detail lets a
 * host activity that implements PersonsListItemSelectListener handle the selection. Otherwise it
 * opens an exhibitor, speaker or contact profile based on the account's role. After the view is
 * created, an account that arrives through personAccount is opened through the same item-detail
 * path. The companion object builds argument bundles under keys prefixed with the class's simple
 * name.
 */
package com.teldelor.demo.participant.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.interfaces.PersonsListItemSelectListener
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.VisitorAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class PersonsListFragment : FilterableListFragment<Account>() {
    /**
     * A null list leaves the state unchanged. Otherwise the ids go to the view model and the whole
     * adapter is redrawn, because any row's check state may have changed.
     */
    fun updateChecked(list: List<Long>?) {
        if (list != null) {
            viewModel.updateChecked(list)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Lazy, so the value is fixed at first access. An embedded view gets null.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null else "delegate_list"
    }

    override val viewModel : PersonsListViewModel
            by viewModels { PersonsListViewModel.ViewModelFactory(this) }




    override val bannerListType: Sponsorship.ListType
        get() = Sponsorship.ListType.Visitors

    /**
     * Lazy, so getString runs only on first access, and the fragment must be attached at that
     * moment.
     */
    private val recommendationTitleDelegate = lazy {
        getString(R.string.recommended_visitors)
    }
    override val recommendationTitle: CharSequence
        get() = recommendationTitleDelegate.value

    /**
     * The adapter starts with an empty list. favOnly is true only when viewModel.favOnly is
     * exactly true, so null counts as false. checkedList is the view model's checked collection.
     */
    override fun createAdapter(callback: () -> Unit): PersonAdapter {
        return PersonAdapter(
            emptyList(),
            onDetail = {
                when (it) {
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                    is DetailAction.ItemDetail -> onItemDetail(it)
                }
            },
            glideRequest = {
                glideRequest(it)
            },
            favOnly = viewModel.favOnly == true,
            callback = callback,
            checkedList = viewModel.checked
        )
    }

    /**
     * Message, meeting and detail actions are mapped exactly as in createAdapter, so both lists
     * behave the same when tapped.
     */
    override fun createRecommendationAdapter(list: List<FilterItemWrapper<Account>>, callback: () -> Unit): FilterableAdapter<Account> {
        return VisitorAdapter(
            list = list,
            action = {
                when (it) {
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                    is DetailAction.ItemDetail -> onItemDetail(it)
                }
            },
            callback = {})
    }

    /**
     * Search analytics are sent before any navigation. When the activity handles the selection
     * through the listener, the banner is not rotated here.
     */
    private fun onItemDetail(it: DetailAction.ItemDetail<Account>) {
        viewModel.sendSearchAnalytics()

        (activity as? PersonsListItemSelectListener)?.apply {
            onItemSelect(it)
        } ?: run {
            // Role checks run in order. An owner who is also a speaker opens the exhibitor
            // profile, not the speaker profile.
            if (it.item.account.exhibitorRole == ExhibitorRole.Owner) {
                // activity is read into a local so the null check and the later call use the same
                // value.
                val finalActivity = activity
                if (finalActivity != null)
                    finalActivity.showExhibitorProfile(
                        exhibitor = it.item
                    )
            } else if (it.item.account.isSpeaker || it.item.account.isModerator) {
                val finalActivity = activity
                if (finalActivity != null)
                    SpeakerProfileActivity.startSpeakerProfile(
                        finalActivity,
                        it.item,
                        null,
                        asModerator = it.item.account.isModerator
                    )
            } else {
                val finalActivity = activity
                if (finalActivity != null)
                    // All other accounts open the contact profile without the full profile.
                    EditContactActivity.showProfile(finalActivity, it.item, isShowFullProfile = false)

            }
            rotateBannerImage()
        }
    }

    private fun onMeeting(account: Account) {
        // If the fragment is detached, activity is null and the wizard is skipped, but the banner
        // still rotates.
        activity?.apply {
            startMeetingWizard(account)
        }
        rotateBannerImage()
    }

    private fun onMessage(account: Account) {
        // Same pattern as onMeeting: the chat opens only while an activity exists.
        activity?.apply {
            MessagesListActivity.startChatAccount(this, account)
        }
        rotateBannerImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ======== deeplink profile
        viewModel.personAccount.observe(viewLifecycleOwner, Observer {
            // Only a non-null account opens a profile. Emissions without info are ignored.
            val account = it.infoOrNull
            if (account != null)
                onItemDetail(DetailAction.ItemDetail(account))
        })

        // The app-wide deep link is cleared each time the view is created, after the observer is
        // registered.
        AppDelegate.instance.setDeepLink(null)
    }

    companion object {
        private val TAG = PersonsListFragment::class.java.simpleName
        val TAG_ARGUMENT_EXHIBITOR = "${TAG}.exhibitor"
        val TAG_ARGUMENT_MEETING = "${TAG}.MEETING"
        val TAG_ARGUMENT_MEETING_ACCOUNTS_HOST = "${TAG}.MEETING.list.for.HOST"
        val TAG_ARGUMENT_CHECKED = "${TAG}.TAG_ARGUMENT_CHECKED"
        val TAG_ARGUMENT_ONLY_FAV = "${TAG}.TAG_ARGUMENT_ONLY_FAV"
        val ARG_PERSON = "${TAG}.person"
        val ARG_NOTIFICATION_ID = "${TAG}.notification.id"

        val TAG_SHOW_PROFILE = "${TAG}.show.profile"
        val TAG_SHOW_PERSON_DEEPLINK = "${TAG}.person.deeplink"




        /**
         * Keeps only the person id. The deep-link overload below also sets TAG_FROM_DEEPLINK to
         * true.
         */
        fun bundleForShowProfile(id: Long) = bundleOf(
            ARG_PERSON bundleTo id
        )

        fun bundleForShowProfile(deepLink: DeepLinkTarget) = bundleOf(
            TAG_SHOW_PERSON_DEEPLINK bundleTo deepLink,
            FilterableListFragment.TAG_FROM_DEEPLINK bundleTo true
        )

        /**
         * The meeting pair is split in two. Its Long goes under TAG_ARGUMENT_MEETING and its
         * Boolean under the host key. Omitted values are stored as null, and checked ids are
         * converted to a LongArray.
         */
        fun newInstance(
            exhibitor: Long? = null,
            meeting: Pair<Long, Boolean>? = null,
            checked: List<Long>? = null,
            favOnly: Boolean = false
        ): PersonsListFragment {

            return PersonsListFragment().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_EXHIBITOR bundleTo exhibitor,
                    TAG_ARGUMENT_MEETING bundleTo meeting?.first,
                    TAG_ARGUMENT_MEETING_ACCOUNTS_HOST bundleTo meeting?.second,
                    TAG_ARGUMENT_CHECKED bundleTo checked?.toLongArray(),
                    TAG_ARGUMENT_ONLY_FAV bundleTo favOnly
                )
            }

        }
    }


}
