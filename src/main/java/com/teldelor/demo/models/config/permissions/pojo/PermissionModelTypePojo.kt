package com.teldelor.demo.models.config.permissions.pojo

import com.teldelor.demo.models.config.permissions.PermissionModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults of 0 and null let parsing succeed when id or model is absent.
 */
data class PermissionModelTypePojo(
    @c_2("id") val id: Long = 0,
    @c_2("model") val model: PermissionModel? = null
)
