package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import java.time.ZonedDateTime

/**
 * An item of the user's schedule: a session or a meeting. The category gives its track and colour.
 */
sealed interface SessionSealed : FavoriteInterface {
    val start: ZonedDateTime
    val end: ZonedDateTime
    val title: String?
    val category: SessionCategoryEntity?
    val isOnline: Boolean
}
