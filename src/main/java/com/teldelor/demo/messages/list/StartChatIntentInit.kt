/*
 * Prepares a chat launch intent by wrapping the card in a group card helper under ARG_CHAT_CARD
 * and setting the hierarchy extra.
 */
package com.teldelor.demo.messages.list

import android.content.Intent
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper

class StartChatIntentInit(
    private val card: ChatCardHelper
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(MessagesListActivity.ARG_CHAT_CARD,
            ChatGroupCardHelper(card)
        )
        intent.putExtra("is_hierarchy", true)
        // This overwrites existing flags rather than adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
