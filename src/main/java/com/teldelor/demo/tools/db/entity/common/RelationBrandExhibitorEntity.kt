/*
 * Links an exhibitor id to a brand id under the JSON keys exhibitor_id and brand_id. Both ids
 * default to 0.
 */
package com.teldelor.demo.tools.db.entity.common

import com.google.gson.annotations.SerializedName

data class RelationBrandExhibitorEntity(
        @SerializedName("exhibitor_id")
        val exhibitor: Long = 0L,

        @SerializedName("brand_id")
        val brand: Long = 0L,
) {
    companion object {
        const val TableName = "relation_brand_exhibitor"
    }
}
