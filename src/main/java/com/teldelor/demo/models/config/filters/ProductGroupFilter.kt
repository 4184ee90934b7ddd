package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName as c_2

/**
 * id and order default to 0, while name and categories default to null rather than empty.
 */
data class ProductGroupFilter(
  @c_2("id") val id: Long = 0,
  @c_2("name") val name: String? = null,
  @c_2("ids") val categories: List<Long>? = null,
  @c_2("order") val order: Int = 0
)
