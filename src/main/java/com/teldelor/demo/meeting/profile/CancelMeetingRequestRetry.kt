/*
 * Retry action that calls cancelMeetingRequest again with the stored reason.
 */
package com.teldelor.demo.meeting.profile

class CancelMeetingRequestRetry(
    private val model: MeetingProfileViewModel,
    private val reason: String,
) : (() -> Unit) {
    override fun invoke() {
        model.cancelMeetingRequest(reason)
    }
}
