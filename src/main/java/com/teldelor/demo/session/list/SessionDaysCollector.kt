package com.teldelor.demo.session.list

import kotlinx.coroutines.flow.FlowCollector

// Flow step that intentionally emits nothing
suspend fun sessionDaysCollector(collector: FlowCollector<List<Long>>) {
}
