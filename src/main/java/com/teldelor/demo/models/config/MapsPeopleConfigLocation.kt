/*
 * Holds a location parsed from text latitude and longitude, turning each coordinate into a Double
 * on first read and building a LatLng only when both parse.
 */
package com.teldelor.demo.models.config

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class MapsPeopleConfigLocation(
    @SerializedName("lat") val latText: String? = null,
    @SerializedName("lon") val lonText: String? = null,
) {
    @delegate:Transient
    val lat by lazy { latText?.toDoubleOrNull() }
    @delegate:Transient
    val lon by lazy { lonText?.toDoubleOrNull() }

    @delegate:Transient
    val latLng by lazy {
        val lat = this.lat
        val lon = this.lon
        // Missing or non-numeric text on either side makes the whole point null instead of
        // throwing.
        if (lat == null || lon == null) {
            return@lazy null
        }

        return@lazy LatLng(lat, lon)
    }
}
