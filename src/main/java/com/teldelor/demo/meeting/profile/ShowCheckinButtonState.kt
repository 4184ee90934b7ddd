/*
 * Enables the check-in button with its prompt text, or disables it with the checked-in text.
 */
package com.teldelor.demo.meeting.profile

fun MeetingProfileActivity.showCheckinButtonState(enabled: Boolean) {
    binding.meetingCheckinButton.isEnabled = enabled
    binding.meetingCheckinButton.text = if (enabled) enableCheckinText else checkedInText
}
