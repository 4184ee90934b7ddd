/*
 * Holds a hall, a stand label and a stand id, each of which may be null.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class StandTitleHelper(
    val hall: String?,
    val stand: String?,
    val standId: Long?
)
