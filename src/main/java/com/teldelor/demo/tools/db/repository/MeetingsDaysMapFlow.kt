/*
 * Wraps a flow of id lists so each collection sends every emission through a
 * MeetingsDaysMapCollector that wraps the caller's collector.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeetingsDaysMapFlow(
  private val flow: Flow<List<Long>>
) : Flow<List<Long>> {
  override suspend fun collect(collector: FlowCollector<List<Long>>) {
    flow.collect(MeetingsDaysMapCollector(collector))
  }
}
