/*
 * Passes a loaded meeting detail to the view model for preparation; a null detail does nothing.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail

internal class MeetingRatingDetailPreparer(private val viewModel: MeetingRatingViewModel) {
    suspend operator fun invoke(detail: MeetingRatingsDetail?) {
        detail?.let {
            viewModel.prepareMeeting(it)
        }
    }
}
