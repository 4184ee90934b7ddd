/*
 * Reads the user's stored account by account id, or yields null without a database repository.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User

internal class UserAccountLookup(
    private val delegate: AppDelegate,
    private val user: User,
) {
    fun run() = delegate.dbRepository?.userAccount(id = user.accountId)
}
