/*
 * Writes the week count as digits and sets its label from the week plural resource and the
 * separate zero string through getQuantityStringZero.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun MeetingProfileActivity.updateJoinRoomWeek(value: Int) {
    binding.joinRoomWeekValue.text = value.toString()
    binding.joinRoomWeekText.text = resources.getQuantityStringZero(
        R.plurals.join_room_week,
        R.string.join_room_week_zero,
        value
    )
}
