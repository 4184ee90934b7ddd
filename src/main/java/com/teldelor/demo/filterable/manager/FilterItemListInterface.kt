package com.teldelor.demo.filterable.manager

/**
 * One entry of a filter section as the server sends it.
 */
interface FilterItemListInterface {
    val id: Long
    val title: String?
    val order: Int
}
