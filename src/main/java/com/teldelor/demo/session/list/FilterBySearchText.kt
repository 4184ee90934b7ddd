/*
 * Narrows the wrapped sessions by search text, and an empty or null text keeps every wrapper.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

private fun filterBySearchText(
    model: OnDemandListViewModel,
    text: String?,
    filtered: List<FilterItemWrapper<SessionSealed>>
): List<FilterItemWrapper<SessionSealed>> {
    // onEach resets itemParameter to 0 on the same wrappers and returns the same list, so no
    // parameter ordering survives from an earlier search.
    return if(text.isNullOrEmpty()) {
        filtered.onEach {
            it.itemParameter = 0
        }
    } else {
        filtered.filter { sessionWrapper ->
            model.searchText(sessionWrapper, text)
        }
    }
}
