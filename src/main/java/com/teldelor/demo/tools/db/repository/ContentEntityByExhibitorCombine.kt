/*
 * Joins flows of content entity lists into one flow of their latest lists concatenated in source
 * order.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.ContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

internal fun List<Flow<List<ContentEntity>>>.contentEntityByExhibitorCombine(): Flow<List<ContentEntity>> {
    // Emits once all sources have emitted, then again on any update.
    return combineTransform(this) {data ->
        val list = ArrayList<ContentEntity>()
        data.forEach {
            list += it
        }
        emit(list)
    }
}
