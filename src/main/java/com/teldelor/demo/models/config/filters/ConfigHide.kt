/*
 * Maps three JSON flags to Booleans; since every parameter has a default, any missing key stays
 * false.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

data class ConfigHide(
  @SerializedName("location") val location: Boolean = false,
  @SerializedName("members_list") val members: Boolean = false,
  @SerializedName("language") val language: Boolean = false,
)
