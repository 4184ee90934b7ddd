/*
 * Filters each incoming meeting list down to entries whose guest and host are both non-null, and
 * emits the result downstream even when it is empty.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.flow.FlowCollector

internal class MeetingsMapCollector<T>(
    private val downstream: FlowCollector<List<MeetingDbModel>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val filtered: List<MeetingDbModel> = (value as List<MeetingDbModel>)
            .filter {
                it.guest != null && it.host != null
            }
        downstream.emit(filtered)
    }
}
