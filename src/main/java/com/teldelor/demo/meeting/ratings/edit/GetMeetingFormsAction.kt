/*
 * Wraps the view model's meeting-forms request as a no-argument function.
 */
package com.teldelor.demo.meeting.ratings.edit

internal class GetMeetingFormsAction(private val viewModel: MeetingRatingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getMeetingForms()
    }
}
