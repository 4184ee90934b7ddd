/*
 * Gson maps the response body's "list" JSON array into Country objects.
 */
package com.teldelor.demo.tools.request.frontapi

import com.teldelor.demo.models.Country
import com.google.gson.annotations.SerializedName

data class CountriesResponse (
        @SerializedName("list")
        val list:List<Country>
)
