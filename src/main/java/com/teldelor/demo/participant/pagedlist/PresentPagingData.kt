/*
 * Publishes a mapped paging snapshot by replacing the value held in the view model's
 * _presentedPagingData.
 */
package com.teldelor.demo.participant.pagedlist

import androidx.paging.PagingData
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel

internal suspend fun PersonPagedListViewModel.presentPagingData(pagingData: PagingData<FilterItemWrapper<AccountPagedModel>>) {
    // Each call overwrites the previous snapshot, and nothing is merged.
    _presentedPagingData.value = pagingData
}
