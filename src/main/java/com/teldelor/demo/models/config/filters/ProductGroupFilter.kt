/*
 * Maps one product group entry from JSON, with defaults for absent keys.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

data class ProductGroupFilter(
  @SerializedName("id") val id: Long = 0,
  @SerializedName("name") val name: String? = null,
  @SerializedName("ids") val categories: List<Long>? = null,
  @SerializedName("order") val order: Int = 0
)
