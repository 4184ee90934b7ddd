/*
 * Fills the minute slot of the join-room countdown, with special text for values of zero or below.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun SessionProfileActivity.showJoinRoomMinute(minute: Int) {
    // For minute 0 or less, the value shows the join_room_less_then string instead of a digit, but
    // the label still uses minute.
    if (minute > 0) {
        binding.joinRoomMinuteValue.text = minute.toString()
    } else {
        binding.joinRoomMinuteValue.setText(R.string.join_room_less_then)
    }
    binding.joinRoomMinuteText.text = resources.getQuantityStringZero(R.plurals.join_room_minute, R.string.join_room_minute_zero, minute)
}
