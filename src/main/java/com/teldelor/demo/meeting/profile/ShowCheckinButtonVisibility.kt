/*
 * Shows or hides the check-in button without refreshing the button colours.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.showCheckinButtonVisibility(visible: Boolean) {
    binding.meetingCheckinButton.setHidden(!visible)
}
