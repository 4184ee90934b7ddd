/*
 * Supplies a fresh all-null array with one slot per source flow.
 */
package com.teldelor.demo.barcode.editcontact

import kotlinx.coroutines.flow.Flow

class CombineArrayProducer(private val flows: Array<Flow<Any>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls<Any>(flows.size)
}
