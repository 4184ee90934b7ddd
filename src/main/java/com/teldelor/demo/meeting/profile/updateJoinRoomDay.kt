/*
 * Writes the day count as digits and sets its label from the day plural resource and the separate
 * zero string through getQuantityStringZero.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun MeetingProfileActivity.updateJoinRoomDay(value: Int) {
    binding.joinRoomDayValue.text = value.toString()
    binding.joinRoomDayText.text = resources.getQuantityStringZero(
        R.plurals.join_room_day,
        R.string.join_room_day_zero,
        value
    )
}
