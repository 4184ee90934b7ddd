/*
 * Optional map settings for an event: flags for hiding stand names and separating floors, an API
 * key, a starting location and a zoom level.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class FloorPlanEventConfig(
    @SerializedName("mapspeople") val mapsPeople: MapsPeopleEventConfig? = null
) {

    /**
     * Zoom is transient, so JSON never sets it; it keeps the constructor value, 16 unless given in
     * code.
     */
    data class MapsPeopleEventConfig(
        @SerializedName("hide_stand_name") val hideStandName: Boolean = false,
        @SerializedName("separate_floors") val separateFloors: Boolean = false,
        @SerializedName("api_key") val apiKey: String? = null,
        @SerializedName("init_location") val location: MapsPeopleConfigLocation? = null,
        @Transient val zoom: Float = 16F
    )
}
