package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow

// Creates the array holding the latest value of each combined flow
internal class ConnectionsCombineTransformInit(private val flows: Array<out Flow<*>>) : () -> Array<List<*>?> {
  /**
   * Slots start null, one per flow. For example, three flows give [null, null, null].
   */
  override fun invoke() = arrayOfNulls<List<*>>(flows.size)
}
