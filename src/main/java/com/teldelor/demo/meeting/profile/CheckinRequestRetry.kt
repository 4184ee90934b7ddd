/*
 * Retry action for a failed check-in that calls confirmMeeting again.
 */
package com.teldelor.demo.meeting.profile

class CheckinRequestRetry(
    private val model: MeetingProfileViewModel,
) : (() -> Unit) {
    override fun invoke() {
        model.confirmMeeting()
    }
}
