/*
 * Shows meeting ratings in the shared filterable list screen, using a view model built by its
 * factory from this fragment. The adapter's two row actions open activities: the rate action opens
 * the rating editor for the rating's id, and the detail action opens the meeting profile for the
 * rating's meeting. Both do nothing while the fragment has no activity.
 */
package com.teldelor.demo.meeting.ratings

import androidx.fragment.app.viewModels
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingActivity
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.meeting.profile.MeetingProfileActivity.Companion.showMeetingProfile
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingActivity.Companion.editMeetingRating

class MeetingRatingsFragment : FilterableListFragment<MeetingRatingsDetail>() {

    companion object {
        private val TAG = MeetingRatingsFragment::class.java.simpleName
        private val TAG_MEETING_RATING_DIALOG = "$TAG.MeetingRatingDialogFragment"
    }

    override val viewModel by viewModels<MeetingRatingsListViewModel> { MeetingRatingsListViewModel.ViewModelFactory(this) }

    /**
     * This is computed once, on first access. An embedded view yields null instead of the
     * analytics name.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null else "meeting_ratings"
    }

    /**
     * The views passed along with detail clicks are ignored here.
     */
    override fun createAdapter(callback: () -> Unit) = MeetingRatingsAdapter(
        detailListener = { item, _ -> onItemDetail(item) },
        onRating = { onEditRating(it) },
        callback = callback
    )

    private fun onEditRating(item: MeetingRatingsDetail) {
        activity?.let {
            it.editMeetingRating(item.id)
        }
    }

    private fun onItemDetail(item: MeetingRatingsDetail) {
        activity?.also {
            it.showMeetingProfile(item.meeting)
        }
    }
}
