/*
 * Fetches an account by id on the IO dispatcher and, when found, opens its chat from the weakly
 * held activity if it is still present.
 */
package com.teldelor.demo.messages.list

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartChatAccountId(
    private val accountId: Long,
    private val weakActivity: WeakRef<Activity>
) {
    suspend fun run () {
        val account = withContext(Dispatchers.IO) {
            // A null repository yields null, so nothing starts.
            AppDelegate.getInstance().dbRepository?.account(accountId)
        }

        if (account != null) {
            val activity by weakActivity
            activity?.let {
                MessagesListActivity.startChatAccount(it, account)
            }
        }
    }
}
