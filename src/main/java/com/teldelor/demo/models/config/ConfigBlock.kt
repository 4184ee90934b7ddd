/*
 * Gson model for per-language string tables, exposed keyed by Locale instead of by raw key
 * strings.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class ConfigBlock(
    @SerializedName("localisation")
    private val _localisation: Map<String, Map<String, String>>? = null,
) {

    /**
     * Gson skips the transient delegate field, and the map is built on first read.
     */
    @delegate:Transient
    val localisation by lazy {
        // A key such as "en" becomes Locale("en"); the result is null when no localisation was
        // parsed.
        _localisation?.mapKeys { entry ->
            Locale(entry.key)
        }
    }
}
