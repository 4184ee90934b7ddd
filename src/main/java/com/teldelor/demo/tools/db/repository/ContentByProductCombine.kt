/*
 * Joins flows of content detail lists into one flow of their latest lists concatenated in source
 * order.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

internal fun List<Flow<List<ContentDetail>>>.contentByProductCombine(): Flow<List<ContentDetail>> {
    // Emits once all sources have emitted, then again on any update.
    return combineTransform(this) {data ->
        val list = ArrayList<ContentDetail>()
        data.forEach {
            list += it
        }
        emit(list)
    }
}
