/*
 * Wraps each guest account for the adapter with colorTime, a fixed false and a per-account flag.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.util.concurrent.CopyOnWriteArrayList

internal fun MeetingWizardViewModel.guestPersonWrappers(
    source: CopyOnWriteArrayList<Account>,
): List<AccountItemWrapper> {
    // The flag needs two or more available guests; then it is false only for the userAccountId
    // account, and true for all when userAccountId is null.
    val showOff = availableGuestPersons.size > 1
    return source.map {
        AccountItemWrapper(
            it,
            colorTime,
            false,
            showOff && userAccountId?.let { id -> it.id != id } != false,
        )
    }
}
