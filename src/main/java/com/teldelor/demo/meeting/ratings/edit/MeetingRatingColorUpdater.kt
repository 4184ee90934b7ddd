/*
 * Stores a new color timestamp on the view model, then rebuilds custom fields.
 */
package com.teldelor.demo.meeting.ratings.edit

internal class MeetingRatingColorUpdater(private val viewModel: MeetingRatingViewModel) {

    operator fun invoke(timestamp: Long) {
        viewModel.colorTimeStamp = timestamp
        viewModel.updateCustomFields()
    }

}
