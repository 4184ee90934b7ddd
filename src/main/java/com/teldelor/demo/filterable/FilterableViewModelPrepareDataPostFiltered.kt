package com.teldelor.demo.filterable

// Falls back to the input list when post-filtering yields no result
suspend fun <T> FilterableViewModel<T>.prepareDataPostFiltered(forPostFiltering: MutableList<FilterItemWrapper<T>>): MutableList<FilterItemWrapper<T>>
        = postFiltering(forPostFiltering) ?: forPostFiltering
