/*
 * Sets the join-room card's enabled and clickable state and its button's enabled state together.
 */
package com.teldelor.demo.meeting.profile

internal fun MeetingProfileActivity.updateJoinRoomCard(enabled: Boolean) {
    binding.joinRoomCard.isEnabled = enabled
    binding.joinRoomCard.isClickable = enabled
    binding.joinRoomButton.isEnabled = enabled
}
