package com.teldelor.demo.matching.model

import com.teldelor.demo.tools.db.entity.user.UserBMEntity
import com.google.gson.annotations.SerializedName

/**
 * Answer of api/account/bmlist: the business-matching suggestions for the user, stored as user_bm.
 */
data class BMEntityResponse(
    @SerializedName("list")
    val list: List<UserBMEntity>? = null
)
