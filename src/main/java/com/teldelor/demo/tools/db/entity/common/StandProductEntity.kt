package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Junction of stands and products (stand_id, product_id).
 */
data class StandProductEntity(
    @ColumnInfo(name = "stand_id")
    val standId: Long,
    @ColumnInfo(name = "product_id")
    val productId: Long
)
