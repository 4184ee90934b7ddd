package com.teldelor.demo.filterable.filterselection

/**
 * Host that hands a list to the screen it shows (read once).
 */
interface DataHolderInterface<T> {
    fun getData(): List<T>?
}
