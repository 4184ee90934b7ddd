/*
 * Fills the day slot of the join-room countdown with the number and a matching label.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun SessionProfileActivity.showJoinRoomDay(day: Int) {
    binding.joinRoomDayValue.text = day.toString()
    // The label comes from the join_room_day plurals or the join_room_day_zero string, chosen by
    // day.
    binding.joinRoomDayText.text = resources.getQuantityStringZero(R.plurals.join_room_day, R.string.join_room_day_zero, day)
}
