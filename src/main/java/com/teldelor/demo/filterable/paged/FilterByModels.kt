/*
 * Narrows the wrapper list by filter groups. Each map key is one group, and the models inside a
 * group are ORed by uniting their matches. Groups are ANDed, because each group filters the result
 * left by the previous group.
 */
package com.teldelor.demo.filterable.paged

import android.util.Log
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

suspend fun <T : FavoriteInterface> PagedListViewModel<T>.filterByModels(filters: Map<Int,Set<FilterModel>>,
                                                     list:List<FilterItemWrapper<T>>):List<FilterItemWrapper<T>>{
    // The flag is set before the early return, so an empty map clears it.
    isFilteredList = filters.isNotEmpty()
    if(filters.isEmpty()){
        return list
    }
    var result = list
    filters.forEach { mapItem->
        if(mapItem.value.isNotEmpty()){
            // items matching any model of the same key are combined
            val group = HashSet<FilterItemWrapper<T>>()
            mapItem.value.forEach { filterModel->
                Log.d(thisTag,"$thisTag#filterModel: ${filterModel.id}")
                // A null result adds nothing, so if every model in a group returns null, the list
                // becomes empty. The HashSet drops duplicates and does not keep the list order.
                val set = applyFilterModel(filterModel, result)
                if(set!=null){
                    Log.d(thisTag,"$thisTag#result: ${set.map { it.item.id }}")
                    group.addAll(set)
                }
            }
            Log.d(thisTag,"$thisTag#filterResult: ${group.map { it.item.id }}")
            result = group.toList()
        }
    }
    Log.d(thisTag, "$thisTag#keyFilterResult: ${result.map { it.item.id }}")
    return result
}
