package com.teldelor.demo.models.config.permissions.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Either field is null when it is missing from input, so callers must check both.
 */
data class PermissionRelationsPojo(
    @c_2("from") val fromEntity: PermissionModelTypePojo? = null,
    @c_2("to") val to: List<PermissionItemPojo>? = null
)
