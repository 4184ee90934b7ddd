/*
 * Loads the host exhibitor's account and that exhibitor's team members, sorted by title, for the
 * meeting wizard.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlin.jvm.internal.Ref

internal suspend fun MeetingWizardViewModel.prepareHostAccounts(
    exhibitorId: Long,
    hostHasMembers: Ref.BooleanRef,
): List<Account>? {
    repository?.exhibitorAccountById(exhibitorId)?.let {
        hostAccount = it
    }

    return repository?.teammembers(exhibitorId)?.sortedBy { it.title }.also {
        // A null or empty result sets the flag to false.
        hostHasMembers.element = !it.isNullOrEmpty()
    }
}
