package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Entries with a null question or answer are skipped when filtersMap is built.
 */
data class ExcludeFilter(
    @c_2("question") val question: String? = null,
    @c_2("answer") val answer: String? = null,
    @c_2("section") val section: String? = null
)
