package com.teldelor.demo.filterable.manager

import com.google.gson.annotations.SerializedName as c_2

data class FilterRequestDataModel(
    @c_2("type")
    val type: FilterType
) {
    /**
     * Always true; being outside the constructor, it is excluded from equals and copy.
     */
    @c_2("appMode")
    val mode = true
}
