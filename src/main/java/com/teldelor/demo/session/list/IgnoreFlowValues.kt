package com.teldelor.demo.session.list

import kotlinx.coroutines.flow.FlowCollector

// empty flow callback, does nothing
internal suspend fun FlowCollector<Any>.ignoreFlowValues() {
}
