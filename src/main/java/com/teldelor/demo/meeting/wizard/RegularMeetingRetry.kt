/*
 * Retries by resending the regular meeting request with the current meeting parameter.
 */
package com.teldelor.demo.meeting.wizard

internal class RegularMeetingRetry(private val model: MeetingWizardViewModel) : () -> Unit {
    override fun invoke() {
        model.makeRegularMeetingRequest(model._meetingParameter.value)
    }
}
