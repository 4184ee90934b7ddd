/*
 * Reloads the account for an entity's id from the database off the caller's thread, then opens its
 * chat through the activity if both still exist.
 */
package com.teldelor.demo.messages.list

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartChatAccountEntity(
    private val accountEntity: AccountEntity,
    private val weakActivity: WeakRef<Activity>
) {
    suspend fun run () {
        val account = withContext(Dispatchers.IO) {
            AppDelegate.getInstance().dbRepository?.account(accountEntity.id)
        }

        if (account != null) {
            // The activity may be gone by now, and then no chat starts.
            val activity by weakActivity
            activity?.let {
                MessagesListActivity.startChatAccount(it, account)
            }
        }
    }
}
