/*
 * Declares suspend calls for paged account lists: one builds SQL and arguments from the config,
 * the filters and the paging options, another runs such SQL with a start key and search text, and
 * a third streams favorite delegate ids.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import kotlinx.coroutines.flow.Flow

interface PagedRepository {
    suspend fun accountsPaged(
        sql: String,
        arguments: List<Any>,
        startKey: String?,
        search: String?
    ): List<AccountPagedModel>

    /**
     * The returned pair has the same shape as the sql and arguments parameters of accountsPaged.
     */
    suspend fun accountsPagedSource(
        config: Config?,
        excludedList: List<Long>,
        userId: Long?,
        pkExists: Boolean,
        pkLoadSize: Int,
        orderAscending: Boolean,
        searchEnabled: Boolean,
        filters: Map<Int, Set<FilterModel>>?
    ): Pair<String, List<Any>>

    suspend fun favoriteDelegates(): Flow<List<Long>>
}
