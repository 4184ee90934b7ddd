package com.teldelor.demo.filterable.manager

import com.teldelor.demo.filterable.filterselection.FilterModel

/**
 * One section of a filter payload: its title, its place among the sections and the filter models
 * it yields (taking group ids from the shared counter).
 */
interface FilterItemInterface {
    val title: String?
    val order: Int
    fun filters(groupId: IntReference): List<FilterModel>?
}
