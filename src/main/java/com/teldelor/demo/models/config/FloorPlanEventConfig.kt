package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

data class FloorPlanEventConfig(
    @c_2("mapspeople") val mapsPeople: MapsPeopleEventConfig? = null
) {

    data class MapsPeopleEventConfig(
        @c_2("hide_stand_name") val hideStandName: Boolean = false,
        @c_2("separate_floors") val separateFloors: Boolean = false,
        @c_2("api_key") val apiKey: String? = null,
        @c_2("init_location") val location: MapsPeopleConfigLocation? = null,
        @Transient val zoom: Float = 16F
    )
}
