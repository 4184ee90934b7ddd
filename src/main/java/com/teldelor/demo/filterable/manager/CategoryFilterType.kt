/*
 * Category kinds that Gson reads from the strings activity and business_area.
 */
package com.teldelor.demo.filterable.manager

import com.google.gson.annotations.SerializedName

enum class CategoryFilterType {
    @SerializedName("activity")
    Activity,
    @SerializedName("business_area")
    BusinessArea
}
