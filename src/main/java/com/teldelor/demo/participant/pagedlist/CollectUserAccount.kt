/*
 * Stores a changed user account and rebuilds the recommendation list when it is ready.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

private suspend fun PersonPagedListViewModel.collectUserAccount(account: UserAccount?) {
    // Equal accounts, including two nulls, are skipped and cause no rebuild.
    if (userAccount != account) {
        userAccount = account
        if (listReadyRecommendation) {
            prepareRecommendationList(configSource, true)
        }
    }
}
