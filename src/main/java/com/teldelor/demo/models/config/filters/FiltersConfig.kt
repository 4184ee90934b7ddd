/*
 * Wraps the product_groups JSON array as ProductGroupFilter entries.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

data class FiltersConfig(
  @SerializedName("product_groups") val productGroups: List<ProductGroupFilter>
)
