/*
 * Keeps the sessions that searchText matches for the given text, in their original order, in a new
 * list.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

fun SessionsListViewModel.filterBySearchText(text: String?, filtered: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> {
    // Null or empty text keeps every entry, resets each itemParameter to 0 and returns the input
    // list itself.
    if(text.isNullOrEmpty()){
        filtered.forEach {
            it.itemParameter =0
        }
        return filtered
    }

    val result = ArrayList<FilterItemWrapper<SessionSealed>>()

    filtered.forEach {
        val found = searchText(it, text)
        if(found){
            result.add(it)
        }
    }

    return result
}
