package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

// Emits the latest lists of all flows joined into one list, each time any of them emits.
internal suspend fun FlowCollector<List<ContentDetail>>.contentFavoriteCombine(
    flowArray : Array<Flow<List<ContentDetail>>>
) {
    // Emits only after every flow has emitted once; each emission is a new list in array order,
    // duplicates kept.
    emitAll(
        combineTransform(*flowArray) { array ->
            emit(
                ArrayList<ContentDetail>().also { result ->
                    array.forEach {
                        result.addAll(it)
                    }
                },
            )
        }
    )
}
