/*
 * Groups optional ConfigHide flag sets under the JSON section keys, from the list keys through
 * sessions and exhibitor_profile.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

data class ConfigHideFilterListType(
  @SerializedName("exhibitors") val exhibitorList: ConfigHide? = null,
  @SerializedName("products") val productList: ConfigHide? = null,
  @SerializedName("brands") val brandList: ConfigHide? = null,
  @SerializedName("participants") val participantList: ConfigHide? = null,
  @SerializedName("speakers") val speakerList: ConfigHide? = null,
  @SerializedName("buyers") val buyerList: ConfigHide? = null,

  @SerializedName("sessions") val sessions: ConfigHide? = null,

  @SerializedName("exhibitor_profile") val exhibitorProfile: ConfigHide? = null,
)
