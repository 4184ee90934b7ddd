/*
 * Turns the join-room card and button on or off together, and the card is clickable only while
 * enabled.
 */
package com.teldelor.demo.session

internal fun SessionProfileActivity.setJoinRoomEnabled(enabled: Boolean) {
    binding.joinRoomCard.isEnabled = enabled
    binding.joinRoomButton.isEnabled = enabled
    binding.joinRoomCard.isClickable = enabled
}
