package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every flag defaults to false, so an omitted value counts as not set.
 */
data class ConfigHide(
  @c_2("location") val location: Boolean = false,
  @c_2("members_list") val members: Boolean = false,
  @c_2("language") val language: Boolean = false,
)
