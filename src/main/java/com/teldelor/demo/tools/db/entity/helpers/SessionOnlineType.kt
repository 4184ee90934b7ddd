/*
 * Enumerates session online modes with numeric ids. @SerializedName lets Gson map the JSON strings
 * "0" to "4" to these constants.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName

enum class SessionOnlineType(val id: Int) {
    @SerializedName("0")
    Offline(0),

    @SerializedName("1")
    Breakout(1),

    @SerializedName("2")
    LiveStream(2),

    @SerializedName("3")
    OnDemand(3),

    @SerializedName("4")
    External(4);

    companion object {
        /**
         * Scans all constants in order and returns null for an id with no match, such as 5.
         */
        fun fromType(type: Int): SessionOnlineType? {
            values().forEach { item ->
                if (item.id == type) return item
            }
            return null
        }

        /**
         * Includes every mode except OnDemand, giving [0, 1, 2, 4].
         */
        fun getOnlineTypes(): List<Int> {
            return listOf(Offline, Breakout, LiveStream, External).map { it.id }
        }
    }
}
