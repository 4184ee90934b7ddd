/*
 * Maps a JSON relation of one source entity ("from") to its list of permission entries ("to").
 */
package com.teldelor.demo.models.config.permissions.pojo

import com.google.gson.annotations.SerializedName

data class PermissionRelationsPojo(
    @SerializedName("from") val fromEntity: PermissionModelTypePojo? = null,
    @SerializedName("to") val to: List<PermissionItemPojo>? = null
)
