package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

/**
 * Handler for user account data: stores a changed account and refreshes colors
 */
private suspend fun RecommendationsViewModel.requestDataAccount(account: UserAccount?) {
    // A null wrapper counts as no account; colors refresh only on change.
    if (userAccount != account?.account) {
        userAccount = account?.account
        updateColors()
    }
}
