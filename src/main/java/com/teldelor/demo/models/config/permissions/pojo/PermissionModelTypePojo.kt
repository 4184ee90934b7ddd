/*
 * Identifies a permission source by id and PermissionModel, mapped from JSON keys by Gson.
 */
package com.teldelor.demo.models.config.permissions.pojo

import com.teldelor.demo.models.config.permissions.PermissionModel
import com.google.gson.annotations.SerializedName

data class PermissionModelTypePojo(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("model") val model: PermissionModel? = null
)
