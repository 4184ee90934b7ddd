/*
 * Holds an on/off switch and groups of exclude filters read from JSON. It builds a
 * question-to-answers map for each group once, on first access.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ExcludeFiltersContainer(
    @SerializedName("active") val isActive: Boolean = false,
    @SerializedName("filters") val filters: List<List<ExcludeFilter>>? = null
) {
    // For each filter group, the answers grouped by their question
    @delegate:Transient
    val filtersMap: List<Map<String, List<String>>>? by lazy {
        // Null filters give a null result; group order is kept, e.g. [[q1/a, q1/b], [q2/c]]
        // becomes [{q1:[a,b]}, {q2:[c]}].
        filters?.map { filtersGroup ->
            hashMapOf<String, MutableList<String>>().apply {
                filtersGroup.forEach { filter ->
                    if (filter.question != null && filter.answer != null) {
                        // Filters lacking a question or answer are skipped; repeated answers are
                        // kept twice.
                        getOrPut(filter.question) { mutableListOf() }
                            .add(filter.answer)
                    }
                }
            }
        }
    }
}
