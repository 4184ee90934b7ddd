/*
 * Holds a chat card's string id and deleted flag, and the defaults are an empty id and false.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep

@Keep
class UserChatCardDelete(
    val id: String = "",
    val isDeleted: Boolean = false
)
