/*
 * Pairs each sort mode with an ORDER BY text over the visitor name columns, with both columns
 * compared under the LOCALIZED collation.
 */
package com.teldelor.demo.tools.db

import com.google.gson.annotations.SerializedName

enum class VisitorsOrderMode(firstOrder: String, secondOrder: String) {
    @SerializedName("0")
    FirstLastName(
        firstOrder = "visitor.first_name",
        secondOrder = "visitor.last_name"
    ),

    @SerializedName("1")
    LastFirstName(
        firstOrder = "visitor.last_name",
        secondOrder = "visitor.first_name"
    );

    companion object {
        /**
         * An id outside the constant indices, such as 2 or -1, falls back to LastFirstName.
         */
        fun fromId(id: Int) = if (id in values().indices)
            values()[id] else LastFirstName
    }

    val orderString = buildString {
        append(firstOrder)
        append(" COLLATE LOCALIZED, ")
        append(secondOrder)
        append(" COLLATE LOCALIZED")
    }
}
