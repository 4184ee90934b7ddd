package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName as c_2

/**
 * name and image go to UserInfoData, with image passed first.
 */
class UserGroupInfoData(
    @c_2("id") val id: Long,
    name: String?,
    image: String?,
    @c_2("position") val position: String?,
    @c_2("company") val company: String?,
    @c_2("role") val role: String,
    @c_2("type") val type: String
) : UserInfoData(
    image,
    name
) {
    /**
     * Unlike GroupChatUser, company is kept for every role. type falls back to "Visitor" when
     * exhibitorRole is null.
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
