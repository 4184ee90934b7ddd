/*
 * Floor-plan settings read from JSON: an optional list of entries, each pairing an event number
 * with release and debug hash-map strings and a numeric code.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class FloorPlanConfig(
    @SerializedName("renlevex") val renleVex: List<RenleVex>? = null
) {

    /**
     * Both fields are non-null in Kotlin, but JSON parsing through reflection does not enforce
     * this.
     */
    data class RenleVex(
        @SerializedName("event") val event: Long,
        @SerializedName("config") val config: RenleVexConfig
    ) {

        data class RenleVexConfig(
            @SerializedName("hash_map_release") val hashMapRelease: String,
            @SerializedName("hash_map_debug") val hashMapDebug: String,
            @SerializedName("secret_code") val secretCode: Int
        )
    }
}
