package com.teldelor.demo.filterable.filterselection

/**
 * Host that hands the filter list to the filter screen (read once).
 */
interface FilterDataHolderInterface {
    val data: List<FilterModel>?
}
