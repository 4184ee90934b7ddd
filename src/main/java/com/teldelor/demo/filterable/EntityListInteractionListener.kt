package com.teldelor.demo.filterable

/**
 * Host of embedded entity lists: told each list's item count (null while it loads), keyed by the
 * list fragment's canonical class name.
 */
interface EntityListInteractionListener {
    fun updateItemsCount(fragment: String, count: Int?)
}
