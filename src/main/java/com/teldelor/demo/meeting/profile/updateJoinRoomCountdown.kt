/*
 * Shows the join-room countdown container when show is true, otherwise hides it.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.updateJoinRoomCountdown(show: Boolean) {
    binding.joinRoomCountdownContainer.setHidden(!show)
}
