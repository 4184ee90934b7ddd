/*
 * Collector body that ignores its collector and does nothing.
 */
package com.teldelor.demo.barcode.editcontact

import kotlinx.coroutines.flow.FlowCollector

class EmptyCollector {
    suspend operator fun invoke(collector: FlowCollector<*>) = Unit
}
