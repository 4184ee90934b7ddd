/*
 * Shows a filterable list of speaker accounts alongside a recommendation list, and routes each
 * item action to opening a speaker profile, starting the meeting wizard or opening a chat. Both
 * adapters send their actions into the same three handlers, and each handler rotates the banner
 * image after launching something. Once the view exists, two view-model streams request profile
 * openings. Each one checks the scanned-account ids and the user's view-profile permission, then
 * opens the profile as a speaker or as a moderator, or shows a permission error.
 */
package com.teldelor.demo.session.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.SpeakerAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.list.viewadapter.SpeakersListAdapter
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.demo.tools.utils.DetailAction

class SpeakersListFragment : FilterableListFragment<Account>() {
    override val bannerListType get() = Sponsorship.ListType.Speakers
    /**
     * Evaluated once, on first access. An embedded view gets null instead of the list's timing
     * name.
     */
    override val timingAnalyticName: String? by lazy { if (viewModel.isEmbeddedView) null else "speakers_list" }

    override val viewModel: SpeakersListViewModel by viewModels { SpeakersListViewModel.ViewModelFactory(this) }
    override val recommendationTitle: CharSequence by lazy { getString(R.string.recommended_speakers) }

    /**
     * Tapping the speaker whose id equals fromSpeaker calls back instead of opening a new profile.
     * For example, with fromSpeaker = 42, tapping id 42 goes back, while tapping id 7 (or any id
     * when fromSpeaker is null) opens 7's profile with the view model's fromSession.
     */
    fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        val itemId = action.item.id
        val fromSpeaker = viewModel.fromSpeaker
        if (fromSpeaker == null || itemId != fromSpeaker) {
            activity?.let { act ->
                SpeakerProfileActivity.startSpeakerProfile(
                    act, action.item, fromSession = viewModel.fromSession, asModerator = false
                )
            }
            // The banner rotates only on the forward path, not when going back.
            rotateBannerImage()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun onMeeting(account: Account) {
        // The with block puts MeetingWizardActivity in scope so its startMeetingWizard can be
        // called on the host activity. requireActivity throws if the fragment is not attached.
        with(MeetingWizardActivity) { requireActivity().startMeetingWizard(account) }
        rotateBannerImage()
    }

    private fun onMessage(account: Account) {
        MessagesListActivity.startChatAccount(requireActivity(), account)
        rotateBannerImage()
    }

    override fun createAdapter(
        callback: () -> Unit
    ): SpeakersListAdapter {
        // Message, Meeting and ItemDetail actions go to the same handlers the recommendation
        // adapter uses. The image lambda delegates to glideRequest, and callback is passed through
        // unchanged.
        return SpeakersListAdapter(
            null,
            onItemAction = {
                when (it) {
                    is DetailAction.Message -> {
                        onMessage(it.item)
                    }

                    is DetailAction.Meeting -> {
                        onMeeting(it.item)
                    }

                    is DetailAction.ItemDetail<Account> -> {
                        onItemDetail(it)
                    }
                }
            },
            { imaginable ->
                glideRequest(imaginable)
            },
            callback
        )
    }

    override fun createRecommendationAdapter(
        list: List<FilterItemWrapper<Account>>,
        callback: () -> Unit
    ): FilterableAdapter<Account> {
        // Takes the given recommendation list and uses the same routing, so a tap behaves
        // identically in either list.
        return SpeakerAdapter(
            list,
            action = {
                when (it) {
                    is DetailAction.Message -> {
                        onMessage(it.item)
                    }

                    is DetailAction.Meeting -> {
                        onMeeting(it.item)
                    }

                    is DetailAction.ItemDetail<Account> -> {
                        onItemDetail(it)
                    }
                }
            },
            { imaginable ->
                glideRequest(imaginable)
            },
            callback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A null value or
        // a null infoOrNull is ignored. When denied, the error shows the account title, or an
        // empty string if it is null.
        viewModel.speakerShowProfile.observe(viewLifecycleOwner) {
            val account = it?.infoOrNull ?: return@observe
            val myPermissions = AppDelegate.instance.config?.userPermissions
            // A missing scanned-list manager or flow falls back to an empty list, so the
            // permission check alone decides.
            val scanned = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: listOf()
            // Scanned contacts can always be opened, others need the view-profile permission
            if (scanned.contains(account.id) || account.isEnableViewProfile(myPermissions)) {
                activity?.let {
                    SpeakerProfileActivity.startSpeakerProfile(
                        it, account, asModerator = false
                    )
                }
                // Rotates only when the profile is launched, not when the error is shown.
                rotateBannerImage()
            } else activity?.showViewProfilePermissionError(
                account.title ?: "",
                childFragmentManager
            )
        }

        // Uses the same checks as the speaker observer and differs only in opening with
        // asModerator = true.
        viewModel.moderatorShowProfile.observe(viewLifecycleOwner) {
            val account = it?.infoOrNull ?: return@observe
            val myPermissions = AppDelegate.instance.config?.userPermissions
            val scanned = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: listOf()
            if (scanned.contains(account.id) || account.isEnableViewProfile(myPermissions)) {
                activity?.let {
                    SpeakerProfileActivity.startSpeakerProfile(
                        it, account, asModerator = true
                    )
                }
                rotateBannerImage()
            } else activity?.showViewProfilePermissionError(
                account.title ?: "",
                childFragmentManager
            )
        }
    }


    companion object {
        /**
         * Prefixes every key with the class's simple name, e.g. KEY_SESSION becomes
         * "SpeakersListFragment.session", so the keys are namespaced to this class.
         */
        private val TAG = SpeakersListFragment::class.java.simpleName
        val KEY_SESSION = "$TAG.session"
        val KEY_FROM_SPEAKER = "$TAG.from_speaker"
        val TAG_SHOW_PROFILE_SPEAKER = "$TAG.show.speaker"
        val TAG_SHOW_PROFILE_MODERATOR = "$TAG.show.moderator"

        fun newInstance(
            session: Long?,
            enableFiltering: Boolean = true, enableScrolling: Boolean = true, fromSpeaker: Long? = null
        ): SpeakersListFragment {
            // A null session or fromSpeaker is stored as a null entry under its key.
            return SpeakersListFragment().apply {
                arguments = bundleOf(
                    KEY_SESSION to session,
                    KEY_FROM_SPEAKER to fromSpeaker,
                )
            }
        }
    }
}
