/*
 * Gson model of a category's boolean flags; every parameter has a default, so Gson can use the
 * generated no-arg constructor and missing keys stay false. buyersList comes from
 * disable_buyers_list, so true means that key was true.
 */
package com.teldelor.demo.tools.db.pojo

import com.google.gson.annotations.SerializedName

data class CategoryOptions(
    @SerializedName("messages")
    val messages: Boolean = false,

    @SerializedName("meetings")
    val meetings: Boolean = false,

    @SerializedName("matchmaking")
    val matchmaking: Boolean = false,

    @SerializedName("delegates")
    val delegates: Boolean = false,

    @SerializedName("disable_buyers_list")
    val buyersList: Boolean = false,

    @SerializedName("table_meetings")
    val enableTableMeetings: Boolean = false,

    @SerializedName("invisFrontList")
    val disableFrontList: Boolean = false,
)
