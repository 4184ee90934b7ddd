/*
 * Drives a list of scanned-me entries on top of FilterableViewModel, with search, sorting and a
 * factory that builds it. Items come from the repository's flow; searchText tags each hit in
 * itemParameter, and the comparators sort on that tag first. sortByOrder stores the chosen key and
 * direction and then calls prepareData, so the comparators read the new order. Filtering by model,
 * filter lists and the list-ready hook do nothing here.
 */
package com.teldelor.demo.barcode.list

import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.barcode.Constants
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * canonicalName is null for local or anonymous classes, so the literal fallback keeps the base
 * constructor argument non-null.
 */
class ScannedMeListViewModel : FilterableViewModel<UserScannedMeDbModel>(
    ScannedMeListFragment::class.java.canonicalName ?: "ScannedListFragment"
) {
    companion object {
        private val TAG = ScannedMeListViewModel::class.java.simpleName
    }

    /**
     * Read by both comparator builders on every sort; it changes only through sortByOrder.
     */
    private var order = Constants.ScannedSortEnum.SORT_BY_SCAN_DATE

    override val analyticObjectType: AnalyticObjectType
        get() = AnalyticObjectType.Account

    /**
     * Search is switched off before the first sort. Because sortByOrder calls prepareData, the
     * default scan-date order is applied while the object is still being constructed.
     */
    init {
        enableSearch = false
        sortByOrder(
            ScannedSortModel(order, false, true)
        )
    }

    /**
     * A match in the base fields wins and sets itemParameter to 0; only when those miss are custom
     * fields tried. A custom-only hit gets 1, and a miss also gets 0 but returns false. For
     * example, one entry matched by company gets 0 and another matched only by a custom field gets
     * 1, so comparators that sort ascending on itemParameter list the first before the second.
     */
    override fun searchText(model: FilterItemWrapper<UserScannedMeDbModel>, text: String): Boolean {
        return if (model.item.searchBaseFields(text)) {
            model.itemParameter = 0
            true
        } else {
            // 1 marks items found only by their custom fields
            val parameter = if (model.item.searchCustomFields(text)) 1 else 0
            model.itemParameter = parameter
            parameter != 0
        }
    }

    /**
     * order and the direction flag must be set before prepareData, since the comparators and the
     * base class read them when rebuilding the list.
     */
    fun sortByOrder(orderModel: ScannedSortModel) {
        order = orderModel.name
        _sortAscending.value = orderModel.isAscending

        prepareData()
    }

    /**
     * Each branch keys first on itemParameter, ascending, so base-field hits stay ahead of
     * custom-only hits. The named field comes next in ascending order, and the newest scan time
     * breaks ties.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<UserScannedMeDbModel>> {
        return when (order) {
            Constants.ScannedSortEnum.SORT_BY_COMPANY -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenBy {
                it.item.account.company
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_SCAN_DATE -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenBy {
                it.item.scan.time
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_FIRST_NAME -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenBy {
                it.item.account.firstName
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_LAST_NAME -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenBy {
                it.item.account.lastName
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_JOB_TITLE -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenBy {
                it.item.account.jobTitle
            }.thenByDescending {
                it.item.scan.time
            }
            // This branch and the fallback branch sort by newest scan time, then by account title,
            // ascending.
            Constants.ScannedSortEnum.SORT_BY_RATING_STARS-> {
                compareBy<FilterItemWrapper<UserScannedMeDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.scan.time }
                    .thenBy { it.item.account.title }
            }
            else -> {
                compareBy<FilterItemWrapper<UserScannedMeDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.scan.time }
                    .thenBy { it.item.account.title }
            }
        }
    }

    /**
     * The first key is still itemParameter ascending, so custom-only hits stay last. Only the
     * named field flips to descending, and ties still go to the newest scan.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<UserScannedMeDbModel>> {
        return when (order) {
            Constants.ScannedSortEnum.SORT_BY_COMPANY -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenByDescending {
                it.item.account.company
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_SCAN_DATE -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenByDescending {
                it.item.scan.time
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_FIRST_NAME -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenByDescending {
                it.item.account.firstName
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_LAST_NAME -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenByDescending {
                it.item.account.lastName
            }.thenByDescending {
                it.item.scan.time
            }
            Constants.ScannedSortEnum.SORT_BY_JOB_TITLE -> compareBy<FilterItemWrapper<UserScannedMeDbModel>> {
                it.itemParameter
            }.thenByDescending {
                it.item.account.jobTitle
            }.thenByDescending {
                it.item.scan.time
            }
            // Same keys as the ascending rating branch, except that the title order is reversed.
            Constants.ScannedSortEnum.SORT_BY_RATING_STARS-> {
                compareBy<FilterItemWrapper<UserScannedMeDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.scan.time }
                    .thenByDescending { it.item.account.title }
            }
            else -> {
                // Unlike every other branch, this one reverses itemParameter, so custom-only hits
                // (1) come before base hits (0). Ties then go to the oldest scan and the title in
                // descending order.
                compareByDescending<FilterItemWrapper<UserScannedMeDbModel>> { it.itemParameter }
                    .thenBy { it.item.scan.time }
                    .thenByDescending { it.item.account.title }
            }
        }
    }

    /**
     * The filter model is ignored and the list is returned as given, so only search and sorting
     * shape the result.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<UserScannedMeDbModel>>): List<FilterItemWrapper<UserScannedMeDbModel>> = list

    /**
     * Null filter types here and on the tag below mean this list offers neither business-area nor
     * tag filters.
     */
    override val filterTypeBusinessArea: FilterModel.FilterType? = null

    override val filterTypeTag: FilterModel.FilterType? = null

    /**
     * onReceived is never invoked, so callers waiting for filter data get no callback.
     */
    override fun getFiltersList(onReceived: (FilterDataModel) -> Unit) {
    }

    /**
     * With no repository the fallback flow completes without emitting, so no list is delivered.
     */
    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<UserScannedMeDbModel>> {
        return repository?.scannedMeItems(config, excludedList) ?: flow {}
    }

    override fun onListReady(size: Int) {
    }

    /**
     * The fragment only goes to the base factory; every view model it builds has its top buttons
     * disabled.
     */
    class ViewModelFactory(fragment: ScannedMeListFragment) : ListViewModelFactory<UserScannedMeDbModel, ScannedMeListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<UserScannedMeDbModel>): ScannedMeListViewModel =
            ScannedMeListViewModel().apply {
                enableTopButtons = false
            }
    }
}
