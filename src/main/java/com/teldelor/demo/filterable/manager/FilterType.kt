/*
 * Lists the content sections that filters can be requested for; each SerializedName gives the
 * string Gson writes and reads, such as "floorPlan" for FloorPlan and "ondemand" for Ondemand.
 */
package com.teldelor.demo.filterable.manager

import com.google.gson.annotations.SerializedName

enum class FilterType {
    @SerializedName("exhibitors")
    Exhibitors,
    @SerializedName("products")
    Products,
    @SerializedName("delegates")
    Delegates,
    @SerializedName("buyers")
    Buyers,
    @SerializedName("brands")
    Brands,
    @SerializedName("speakers")
    Speakers,
    @SerializedName("news")
    News,
    @SerializedName("sessions")
    Sessions,
    @SerializedName("ondemand")
    Ondemand,
    @SerializedName("groups")
    Groups,
    @SerializedName("members")
    Members,
    @SerializedName("floorPlan")
    FloorPlan
}
