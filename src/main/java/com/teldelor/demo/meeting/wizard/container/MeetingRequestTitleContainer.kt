/*
 * Holds both accounts of a meeting request and who owns it.
 */
package com.teldelor.demo.meeting.wizard.container

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable

@Keep
data class MeetingRequestTitleContainer(
    val hostAccount: Account,
    val guestAccount: Account,
    val isNewMeeting: Boolean,
    val isHostOwner: Boolean
) {
    /**
     * Pictures the other side: guest when the host owns it, else host.
     */
    val imageAccount: Imaginable by lazy { if (isHostOwner) guestAccount else hostAccount }
}
