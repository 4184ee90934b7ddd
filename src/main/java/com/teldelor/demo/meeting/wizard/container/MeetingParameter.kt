package com.teldelor.demo.meeting.wizard.container

/**
 * Only duration is required; location, free-text location and both lists may be null.
 */
data class MeetingParameter(
    val duration: Int,
    val location: LocationSpinnerContainer?,
    val otherLocation: String?,
    val hosts: List<Long>?,
    val guests: List<Long>?
) {
    /**
     * A meeting can be requested once both sides have someone, the duration is positive and a
     * location is chosen.
     */
    fun isValid(): Boolean =
        !hosts.isNullOrEmpty() && !guests.isNullOrEmpty() && duration > 0 && location != null
}
