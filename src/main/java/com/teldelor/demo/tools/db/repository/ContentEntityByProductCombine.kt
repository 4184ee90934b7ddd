package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.ContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

// Emits the latest lists of all flows joined into one list, each time any of them emits.
internal suspend fun FlowCollector<List<ContentEntity>>.contentEntityByProductCombine(
    flowArray : Array<Flow<List<ContentEntity>>>
) {
    // Nothing is emitted until every flow has emitted once; lists join in array order and
    // duplicates across flows are kept.
    emitAll(
        combineTransform(*flowArray) { array ->
            emit(
                ArrayList<ContentEntity>().also { result ->
                    array.forEach {
                        result.addAll(it)
                    }
                },
            )
        }
    )
}
