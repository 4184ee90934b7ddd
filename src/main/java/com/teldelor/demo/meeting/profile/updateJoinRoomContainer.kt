/*
 * Shows the join-room container when visible is true, otherwise hides it.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.updateJoinRoomContainer(visible: Boolean) {
    binding.joinRoomContainer.setHidden(!visible)
}
