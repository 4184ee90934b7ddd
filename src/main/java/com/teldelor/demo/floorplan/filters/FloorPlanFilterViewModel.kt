/*
 * Builds the floor-plan filter ViewModel from a filter list through a factory that hands the list
 * over only once.
 */
package com.teldelor.demo.floorplan.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.filterable.filterselection.FilterModel

class FloorPlanFilterViewModel(private val filters: List<FilterModel>) : ViewModel() {

    class ViewModelFactory(private var filters: List<FilterModel>?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The first create gets the list, or an empty one if it was null. Later calls find it
            // cleared and get an empty list. Any other ViewModel class is rejected.
            val filtersList = filters ?: emptyList()
            filters = null
            if (modelClass.isAssignableFrom(FloorPlanFilterViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return FloorPlanFilterViewModel(filtersList) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
