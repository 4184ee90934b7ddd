package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * A connection of the user with a visitor (connection_visitor).
 */
data class ConnectionEntity(
    @ColumnInfo(name = "connection_visitor")
    val connectionVisitor: Long
)
