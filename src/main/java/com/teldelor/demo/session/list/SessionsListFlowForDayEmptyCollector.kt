package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.FlowCollector

// Flow step that intentionally emits nothing
suspend fun sessionsListFlowForDayEmptyCollector(collector: FlowCollector<List<SessionSealed>>) {
}
