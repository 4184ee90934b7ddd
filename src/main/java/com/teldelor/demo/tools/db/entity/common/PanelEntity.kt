/*
 * Holds one panel row keyed by id; session's backing field is transient, so field-based
 * serializers skip it.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.annotation.Keep

@Keep
data class PanelEntity(
        val id: Long,

        val title: String?,
        val description: String?,
        val seats: Int,

        val moderator: Long?,

        @Transient
        var session: Long?,
) {
    companion object {
        const val TableName = "panel"
    }
}
