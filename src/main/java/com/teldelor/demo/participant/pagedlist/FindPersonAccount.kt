/*
 * Fetches the account for a person id through the same repository lookup as findAccount.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun PersonPagedListViewModel.findPersonAccount(personId: Long): Account? {
    return repository?.account(personId)
}
