/*
 * Header entry for one chat role, whose id is that role's ordinal.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.ChatAccountRole

data class ChatRoleHeader(val role: ChatAccountRole): ChatParticipant() {
    override val id: Long by lazy {
        role.ordinal.toLong()
    }
}
