/*
 * Looks up a chat card by id on the IO dispatcher, then, back on the caller's context, starts that
 * chat if the card and activity both exist.
 */
package com.teldelor.demo.messages.list

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartChatById(
    private val chatId: String,
    private val weakActivity: WeakRef<Activity>
) {
    suspend fun run () {
        val card = withContext(Dispatchers.IO) {
            AppDelegate.getInstance().dbRepository?.chatCard(chatId)
        }

        // A missing card or repository makes this a no-op.
        if (card != null) {
            val activity by weakActivity
            activity?.let {
                MessagesListActivity.startChat(it, card)
            }
        }
    }
}
