/*
 * Loads pages of account rows for a paged list, using the first and last row of each page (names,
 * id and hash) as the keys for the pages before and after it. load gets SQL text and arguments
 * from the repository, runs them off the main thread with the key's hash and the search text, and
 * turns the result's ends into prev and next keys. The SQL is kept in two fields that a forward
 * load with a key fills and a keyless load clears. getRefreshKey picks a restart key from the
 * pages already loaded around the anchor position.
 */
package com.teldelor.demo.participant.pagedlist

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.repository.PagedRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonPagedListTitleSource(
    private val repository: PagedRepository,
    private val userId: Long?,
    private val config: Config?,
    private val excludedList: List<Long>,
    private val orderAscending: Boolean,
    private val searchText: String?,
    private val filters: Map<Int, Set<FilterModel>>?
) : PagingSource<PageSourceKey, AccountPagedModel>() {

    companion object {
        private val TAG = PersonPagedListTitleSource::class.java.simpleName
    }

    /**
     * Both fields are null or both set: a keyed load built with pkExists true stays cached for
     * later keyed loads, while the keyless SQL lacks that flag and is dropped once used.
     */
    private var sqlCodeCache: String? = null
    private var sqlArguments: List<Any>? = null

    override suspend fun load(
        params: LoadParams<PageSourceKey>
    ): LoadResult<PageSourceKey, AccountPagedModel> {
        val page = params.key
        // A prepend asks for the rows before the key
        val prepend = params is LoadParams.Prepend
        Log.d(TAG, "load# page: $page")
        try {
            // The SQL is built once and reused until a load without a key clears it
            if (sqlCodeCache == null || sqlArguments == null) {
                // The load size is fixed into the cached SQL, so later keyed loads that ask for a
                // different size still run the size the cache was built with.
                val sqlAssembled = repository.accountsPagedSource(
                    config = config,
                    excludedList = excludedList,
                    userId = userId,
                    pkExists = page != null,
                    pkLoadSize = params.loadSize,
                    orderAscending = orderAscending,
                    searchEnabled = searchText.isNullOrEmpty().not(),
                    filters = filters
                )
                sqlCodeCache = sqlAssembled.first
                sqlArguments = sqlAssembled.second
            }
            // A prepend runs its own SQL in the opposite order, whose rows are turned back, and
            // leaves the cache to the forward loads
            val sql = if (prepend) repository.accountsPagedSource(
                config = config, excludedList = excludedList, userId = userId, pkExists = true, pkLoadSize = params.loadSize,
                orderAscending = !orderAscending, searchEnabled = searchText.isNullOrEmpty().not(), filters = filters
            ) else sqlCodeCache!! to sqlArguments!!

            // The query runs on the IO dispatcher so the suspending load does not block its
            // caller's thread.
            val result = withContext(Dispatchers.IO) {
                repository.accountsPaged(
                    sql.first,
                    sql.second,
                    page?.hashKey,
                    searchText
                ).let { if (prepend) it.reversed() else it }
            }

            Log.d(TAG, "load# entities: ${result.size}")

            if (page == null) {
                sqlCodeCache = null
                sqlArguments = null
            }

            // After a prepend's rows are turned back, the first row is the earliest one, so it
            // still gives the key for the page before.
            val prevKeyRaw = result.firstOrNull()?.let {
                PageSourceKey(
                    firstName = it.account.firstName,
                    lastName = it.account.lastName,
                    id = it.account.id,
                    hashKey = it.hashCode
                )
            }

            val nextKeyRaw = result.lastOrNull()?.let {
                PageSourceKey(
                    firstName = it.account.firstName,
                    lastName = it.account.lastName,
                    id = it.account.id,
                    hashKey = it.hashCode
                )
            }

            // A keyless load is the first page, so no page before it is offered.
            val prevKey = if (params.key == null) {
                null
            } else {
                prevKeyRaw
            }

            Log.d(TAG, "load# prevKey: $prevKey")

            // If the last row's key equals the requested key, no new row came back, and paging
            // stops there instead of asking for the same page again.
            val nextKey = if (result.isEmpty() || nextKeyRaw == page) {
                null
            } else {
                nextKeyRaw
            }

            Log.d(TAG, "load# nextKey: $nextKey")

            return LoadResult.Page(
                data = result,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            Log.e(TAG, "load# entities", e)
            // Any failure becomes an error page, which the paging library can retry.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(
        state: PagingState<PageSourceKey, AccountPagedModel>
    ): PageSourceKey? {
        return state.anchorPosition?.let { anchorPosition ->
            Log.d(TAG, "getRefreshKey# anchorPosition: $anchorPosition")
            // If no page is close to the anchor, the index becomes -1, both getOrNull lookups
            // miss, and the result is null.
            val pageIndex = state.closestPageToPosition(anchorPosition)
                ?.let { state.pages.indexOf(it) } ?: -1
            // With the anchor in page 2, page 1's next key (its last row) restarts loading just
            // after page 1, so page 2 is fetched again.
            val nextKey = state.pages.getOrNull(pageIndex - 1)?.nextKey
            if (nextKey != null) {
                return nextKey
            }
            // With the anchor in page 0 there is no page before it, so that page's own prev key is
            // used; it is null if page 0 was the keyless load.
            val prevKey = state.pages.getOrNull(pageIndex)?.prevKey
            prevKey
        }
    }
}
