/*
 * Retry action for a failed confirmation; calls confirmMeeting again.
 */
package com.teldelor.demo.meeting.profile

class ConfirmMeetingRetry(
    private val model: MeetingProfileViewModel,
) : (() -> Unit) {
    override fun invoke() { model.confirmMeeting() }
}
