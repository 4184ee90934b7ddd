package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class TitleDbModel(
    val firstName: String?,
    val lastName: String?
) {
    /**
     * Rebuilt on each read; a null name joins as "null", so ("Ann", null) gives "Ann null".
     */
    val title
        get() = listOf(firstName, lastName).joinToString(" ")
}
