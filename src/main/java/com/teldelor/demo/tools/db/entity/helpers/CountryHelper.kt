/*
 * Immutable value holder pairing a Long id with a String name, compared by value.
 */
package com.teldelor.demo.tools.db.entity.helpers

data class CountryHelper(
    val id: Long,
    val name: String
)
