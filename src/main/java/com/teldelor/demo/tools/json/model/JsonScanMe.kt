package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName as c_2

import java.time.ZonedDateTime

/**
 * With no arguments, id and account are 0 and time is null.
 */
data class JsonScanMe(
        @c_2("id")
        val id: Long = 0,
        @c_2("account_id")
        val account: Long = 0,
        @c_2("time")
        val time: ZonedDateTime? = null)
