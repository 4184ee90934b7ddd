/*
 * Stores a differing account and refreshes presented data only once the list is ready.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal suspend fun OnDemandListViewModel.handleUserAccount(account: UserAccount?) {
    if (userAccount != account?.account) {
        userAccount = account?.account
        if (listReady)
            updatePresentData()
    }
}
