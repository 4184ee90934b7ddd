/*
 * Fetches an account by id from the repository, or null when repository is null.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun PersonPagedListViewModel.findAccount(id: Long): Account? {
    return repository?.account(id)
}
