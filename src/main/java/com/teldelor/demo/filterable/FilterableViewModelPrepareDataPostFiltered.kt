package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

// Falls back to the input list when post-filtering yields no result
suspend fun <T : FavoriteInterface> FilterableViewModel<T>.prepareDataPostFiltered(forPostFiltering: MutableList<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>
        = postFiltering(forPostFiltering) ?: forPostFiltering
