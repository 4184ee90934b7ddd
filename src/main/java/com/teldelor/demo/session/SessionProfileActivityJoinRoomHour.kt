/*
 * Fills the hour slot of the join-room countdown with the number and a matching label.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun SessionProfileActivity.showJoinRoomHour(hour: Int) {
    binding.joinRoomHourValue.text = hour.toString()
    // The label comes from the join_room_hour plurals or the join_room_hour_zero string, chosen by
    // hour.
    binding.joinRoomHourText.text = resources.getQuantityStringZero(R.plurals.join_room_hour, R.string.join_room_hour_zero, hour)
}
