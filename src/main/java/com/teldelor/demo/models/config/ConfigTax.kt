/*
 * Holds five Double tax values, each zero by default, mapped from JSON keys by Gson.
 */
package com.teldelor.demo.models.config

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigTax(
    @SerializedName("ticket") val ticket: Double = 0.0,
    @SerializedName("ap") val ap: Double = 0.0,
    @SerializedName("accommodation") val accommodation: Double = 0.0,
    @SerializedName("transportation") val transportation: Double = 0.0,
    @SerializedName("session") val session: Double = 0.0,
) : Parcelable
