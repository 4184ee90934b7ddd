package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

data class FloorPlanConfig(
    @c_2("renlevex") val renleVex: List<RenleVex>? = null
) {

    /**
     * Unlike the optional outer list, event and config have no defaults.
     */
    data class RenleVex(
        @c_2("event") val event: Long,
        @c_2("config") val config: RenleVexConfig
    ) {

        /**
         * Release and debug values are kept apart; none of the three fields has a default.
         */
        data class RenleVexConfig(
            @c_2("hash_map_release") val hashMapRelease: String,
            @c_2("hash_map_debug") val hashMapDebug: String,
            @c_2("secret_code") val secretCode: Int
        )
    }
}
