/*
 * Request body naming a filter type, always sent with appMode set to true.
 */
package com.teldelor.demo.filterable.manager

import com.google.gson.annotations.SerializedName

data class FilterRequestDataModel(
    @SerializedName("type")
    val type: FilterType
) {
    @SerializedName("appMode")
    val mode = true
}
