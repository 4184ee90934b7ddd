package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class TitleDbModel(
    val firstName: String?,
    val lastName: String?
) {
    /**
     * Rebuilt on each read; a null name is left out, so ("Ann", null) gives "Ann".
     */
    val title
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
