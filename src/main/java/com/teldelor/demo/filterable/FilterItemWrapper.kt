package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.common.AccountEntity

/**
 * Display state around an item; the adapter diffs on these fields as well as on the item itself.
 */
data class FilterItemWrapper<T>(
    val item: T,
    var itemParameter: Int = 0,
    var colorLastTime: Long,
    val showPlaceholder: Boolean,
    val userAccount: AccountEntity? = null,
    val enableMessage: Boolean = false,
    val enableMeeting: Boolean = false,
    val isCustomParameter: Boolean = false,
    val order: Int = -1
)
