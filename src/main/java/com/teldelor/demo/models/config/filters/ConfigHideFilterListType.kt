package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each entry defaults to null, meaning no ConfigHide was given for that list; callers must tell
 * this apart from a ConfigHide whose flags are all false.
 */
data class ConfigHideFilterListType(
  @c_2("exhibitors") val exhibitorList: ConfigHide? = null,
  @c_2("products") val productList: ConfigHide? = null,
  @c_2("brands") val brandList: ConfigHide? = null,
  @c_2("participants") val participantList: ConfigHide? = null,
  @c_2("speakers") val speakerList: ConfigHide? = null,
  @c_2("buyers") val buyerList: ConfigHide? = null,

  @c_2("sessions") val sessions: ConfigHide? = null,

  @c_2("exhibitor_profile") val exhibitorProfile: ConfigHide? = null,
)
