package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Junction of exhibitors and tags (exhibitor_id, tag_id).
 */
data class TagJunctionEntity(
    @ColumnInfo(name = "exhibitor_id")
    val exhibitorId: Long,
    @ColumnInfo(name = "tag_id")
    val tagId: Long
)
