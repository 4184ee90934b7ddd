/*
 * Describes a chat account as Gson reads it from JSON, where each property comes from the named
 * key and "img" fills imageUrl. UserChatAccountEntity.fromHelper consumes it.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ChatAccountType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserChatAccountHelper(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("img") val imageUrl: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("role") val role: ChatAccountRole = ChatAccountRole.User,
    @SerializedName("type") val type: ChatAccountType? = null,
    @SerializedName("ro") val ro: Boolean = false
) : Parcelable
