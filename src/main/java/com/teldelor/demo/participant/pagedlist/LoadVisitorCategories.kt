/*
 * Returns the repository's flow of visitor category lists, or null when repository is null.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import kotlinx.coroutines.flow.Flow

internal suspend fun PersonPagedListViewModel.loadVisitorCategories(): Flow<List<VisitorCategoryEntity>>? {
    return repository?.visitorCategories()
}
