package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Joins an exhibitor to its account (exhibitor_id, account_id), for product relations.
 */
data class ExhibitorAccountEntity(
    @ColumnInfo(name = "exhibitor_id")
    val exhibitorId: Long,
    @ColumnInfo(name = "account_id")
    val accountId: Long
)
