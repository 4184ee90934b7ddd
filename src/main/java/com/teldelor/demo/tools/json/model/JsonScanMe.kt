/*
 * Holds one scan record from JSON: id, account_id read into account, and an optional zoned
 * timestamp.
 */
package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

data class JsonScanMe(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("account_id")
        val account: Long = 0,
        @SerializedName("time")
        val time: ZonedDateTime? = null)
