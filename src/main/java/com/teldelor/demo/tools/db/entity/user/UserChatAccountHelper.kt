package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ChatAccountType
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default value: id is 0, role is User and ro is false, while type and the text
 * fields are null.
 */
@Parcelize
data class UserChatAccountHelper(
    @c_2("id") val id: Long = 0L,
    @c_2("name") val name: String? = null,
    @c_2("img") val imageUrl: String? = null,
    @c_2("position") val position: String? = null,
    @c_2("company") val company: String? = null,
    @c_2("role") val role: ChatAccountRole = ChatAccountRole.User,
    @c_2("type") val type: ChatAccountType? = null,
    @c_2("ro") val ro: Boolean = false
) : Parcelable
