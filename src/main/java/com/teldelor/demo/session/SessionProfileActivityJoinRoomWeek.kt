/*
 * Fills the week slot of the join-room countdown with the number and a matching label.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun SessionProfileActivity.showJoinRoomWeek(week: Int) {
    binding.joinRoomWeekValue.text = week.toString()
    // The label comes from the join_room_week plurals or the join_room_week_zero string, chosen by
    // week.
    binding.joinRoomWeekText.text = resources.getQuantityStringZero(R.plurals.join_room_week, R.string.join_room_week_zero, week)
}
