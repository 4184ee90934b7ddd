package com.teldelor.demo.filterable.manager

import com.google.gson.annotations.SerializedName as c_2

enum class FilterType {
    @c_2("exhibitors")
    Exhibitors,
    @c_2("products")
    Products,
    @c_2("delegates")
    Delegates,
    @c_2("buyers")
    Buyers,
    @c_2("brands")
    Brands,
    @c_2("speakers")
    Speakers,
    @c_2("news")
    News,
    @c_2("sessions")
    Sessions,
    @c_2("ondemand")
    Ondemand,
    @c_2("groups")
    Groups,
    @c_2("members")
    Members,
    /**
     * Its string is camelCase "floorPlan", unlike the lower-case strings above.
     */
    @c_2("floorPlan")
    FloorPlan
}
