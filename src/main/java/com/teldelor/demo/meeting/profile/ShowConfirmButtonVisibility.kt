/*
 * Shows or hides the confirm button, then refreshes the colours of the buttons.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.showConfirmButtonVisibility(visible: Boolean) {
    binding.meetingConfirmButton.setHidden(!visible)
    updateButtonsColor()
}
