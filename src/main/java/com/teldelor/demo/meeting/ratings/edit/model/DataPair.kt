package com.teldelor.demo.meeting.ratings.edit.model

/**
 * Auxiliary class holding a field name and its value
 */
data class DataPair(
    /**
     * Field name
     */
    val name: String,
    /**
     * Field value
     */
    val value: Any
)
