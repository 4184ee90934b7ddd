/*
 * Describes one chat participant as sent over the socket, with JSON keys fixed by @SerializedName.
 * The account constructor fills it from a stored account, and the default role is "user".
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName

data class GroupChatUser(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("type") val type: String? = "Visitor",
    @SerializedName("role") val role: String = "user"
) {
    /**
     * The image is always null. An Owner gets no company, and its role decides the display type.
     */
    constructor(account: AccountEntity) : this(
        id = account.id,
        name = account.title,
        img = null,
        position = account.position,
        company = account.takeIf { it.exhibitorRole != ExhibitorRole.Owner }?.companyname,
        type = when (account.exhibitorRole) {
            // For example, an Owner account gives type "Exhibitor" with company null.
            ExhibitorRole.Owner -> "Exhibitor"
            // Admin and Member both map to "Team member". Any other role, or a null role, falls
            // through to "Visitor".
            ExhibitorRole.Admin,
            ExhibitorRole.Member -> "Team member"
            else -> "Visitor"
        }
    )
}
