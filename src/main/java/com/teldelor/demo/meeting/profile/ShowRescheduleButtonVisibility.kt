/*
 * Shows or hides the reschedule button, then refreshes the colours of the buttons.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.showRescheduleButtonVisibility(visible: Boolean) {
    binding.meetingRescheduleButton.setHidden(!visible)
    updateButtonsColor()
}
