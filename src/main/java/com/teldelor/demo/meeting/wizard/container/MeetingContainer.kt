/*
 * Carries the host, guest and optional details of one meeting as an immutable value, built either
 * field by field or copied from a stored MeetingDbModel through the secondary constructor.
 */
package com.teldelor.demo.meeting.wizard.container

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

import java.time.ZonedDateTime

@Keep
data class MeetingContainer(
    val hostPerson: Account,
    val guestPerson: Account,
    val hostsList: List<Account>? = null,
    val guestsList: List<Account>? = null,
    val location: String? = null,
    val duration: Int? = null,
    val subject: String? = null,
    val description: String? = null,
    val start: ZonedDateTime? = null,
    val online: Boolean = false,
    val tableId: Long? = null,
    val zoneId: Long? = null
) {
    /**
     * Requires host and guest on the model, since the double-bang throws NullPointerException when
     * either is null; table and zone ids fall back to null when the table or its part is absent.
     */
    constructor(meeting: MeetingDbModel) : this(
        meeting.host!!,
        meeting.guest!!,
        meeting.hosts, meeting.guests,
        meeting.meeting.location,
        meeting.meeting.duration,
        meeting.meeting.subject,
        meeting.meeting.description,
        meeting.meeting.start,
        meeting.meeting.isOnline,
        meeting.table?.table?.id,
        meeting.table?.zone?.id
    )

    // Accounts are printed by id only
    override fun toString(): String {
        // Absent lists print as null rather than as empty brackets.
        return "MeetingContainer(hostPerson=${hostPerson.id}, guestPerson=${guestPerson.id}, " +
            "hostsList=${hostsList?.map { it.id }}, guestsList=${guestsList?.map { it.id }}, " +
            "location=$location, duration=$duration, subject=$subject, description=$description, " +
            "start=$start, online=$online,table=$tableId,zone:$zoneId)"
    }
}
