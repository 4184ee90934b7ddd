/*
 * Shows the join-room demo container when visible is true, otherwise hides it.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.updateJoinRoomDemoContainer(visible: Boolean) {
    binding.joinRoomDemoContainer.setHidden(!visible)
}
