/*
 * Shows or hides the cancel button, then refreshes the button colours.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.showCancelButtonVisibility(visible: Boolean) {
    binding.meetingCancelButton.setHidden(!visible)
    updateButtonsColor()
}
