/*
 * Reads an Account by id on the IO dispatcher and gives null when the repository is absent or
 * finds none.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAccountById(id: Long): Account? = withContext(Dispatchers.IO) {
    AppDelegate.instance.dbRepository?.account(id)
}
