/*
 * Pairs a list of filter-wrapped items with an optional list of session categories used as tracks.
 */
package com.teldelor.demo.schedule.data

import androidx.annotation.Keep
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ScheduleItemsContainer<T>(
    val items: List<FilterItemWrapper<T>>,
    val tracks: List<SessionCategoryEntity>?,
)
