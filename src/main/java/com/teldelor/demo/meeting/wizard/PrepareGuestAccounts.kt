/*
 * Loads the guest exhibitor's account and that exhibitor's team members, sorted by title, for the
 * meeting wizard.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlin.jvm.internal.Ref

internal suspend fun MeetingWizardViewModel.prepareGuestAccounts(
    exhibitorId: Long,
    guestHasMembers: Ref.BooleanRef,
): List<Account>? {
    repository?.exhibitorAccountById(exhibitorId)?.let {
        guestAccount = it
    }

    return repository?.teammembers(exhibitorId)?.sortedBy { it.title }.also {
        // A null or empty result sets the flag to false.
        guestHasMembers.element = !it.isNullOrEmpty()
    }
}
