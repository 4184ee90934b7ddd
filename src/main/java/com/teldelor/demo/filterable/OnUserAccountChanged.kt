/*
 * Stores a changed user account, which may be null, and rebuilds whichever lists are ready; an
 * equal account does nothing.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal suspend fun FilterableViewModel<*>.onUserAccountChanged(account: UserAccount?) {
    if (userAccount != account) {
        userAccount = account

        if (listReady)
            prepareData(updateUserAccountId = true)

        if (listReadyRecommendation)
            configSource?.let { prepareRecommendationList(it, true) }
    }
}
