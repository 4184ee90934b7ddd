/*
 * Represents a chat account that is tied to a correspondent string. It is built from a parsed
 * UserChatAccountHelper by copying every helper field unchanged and adding the correspondent. As a
 * Parcelable it can be passed between Android components.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ChatAccountType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserChatAccountEntity(
    val correspondent: String,
    val id: Long,
    val name: String? = null,
    val imageUrl: String? = null,
    val position: String? = null,
    val company: String? = null,
    val role: ChatAccountRole? = null,
    val type: ChatAccountType? = null,
    val ro: Boolean? = null
) : Parcelable {

    companion object {
        const val Table = "user_group_chat_account"

        /**
         * Every entity built here has role and ro set, because the helper declares both as
         * non-null. Its name, image, position, company and type fields may still be null.
         */
        fun fromHelper(helper: UserChatAccountHelper, correspondent: String): UserChatAccountEntity =
            UserChatAccountEntity(
                correspondent = correspondent,
                id = helper.id,
                name = helper.name,
                imageUrl = helper.imageUrl,
                position = helper.position,
                company = helper.company,
                role = helper.role,
                type = helper.type,
                ro = helper.ro
            )

    }
}
