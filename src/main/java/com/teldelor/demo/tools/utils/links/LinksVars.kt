/*
 * Shape of the decoded vars JSON; selectedFilters is null when its key is missing.
 */
package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName

data class LinksVars(
    @SerializedName("selectedFilters")
    val selectedFilters: List<LinkHashVar>?
)
