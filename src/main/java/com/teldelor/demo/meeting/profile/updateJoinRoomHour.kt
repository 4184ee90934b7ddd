/*
 * Writes the hour count as digits and sets its label from the hour plural resource and the
 * separate zero string through getQuantityStringZero.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal fun MeetingProfileActivity.updateJoinRoomHour(value: Int) {
    binding.joinRoomHourValue.text = value.toString()
    binding.joinRoomHourText.text = resources.getQuantityStringZero(
        R.plurals.join_room_hour,
        R.string.join_room_hour_zero,
        value
    )
}
