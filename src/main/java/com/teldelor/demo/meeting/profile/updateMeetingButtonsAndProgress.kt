/*
 * When visible is true, shows the progress bar and disables the meeting buttons wrapper; false
 * reverses both.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.updateMeetingButtonsAndProgress(visible: Boolean) {
    binding.meetingButtonsWrap.isEnabled = !visible
    binding.meetingProfileProgressBarView.setHidden(!visible)
}
