/*
 * Extends UserInfoData with the id, position, company, role and type of a group member. name and
 * image are not stored here but passed to the parent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName

class UserGroupInfoData(
    @SerializedName("id") val id: Long,
    name: String?,
    image: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("role") val role: String,
    @SerializedName("type") val type: String
) : UserInfoData(
    image,
    name
) {
    /**
     * Unlike GroupChatUser, the company is kept for every role. The role is always "user", and
     * type uses the exhibitor role's own type, or "Visitor" when there is none.
     */
    constructor(account: AccountEntity) : this(
        id = account.id,
        name = account.title,
        image = null,
        position = account.position,
        company = account.companyname,
        role = "user",
        type = account.exhibitorRole?.type ?: "Visitor"
    )
}
