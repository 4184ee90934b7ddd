/*
 * Refreshes products only when a strictly newer time arrives, storing it first.
 */
package com.teldelor.demo.barcode.editcontact

class LastTimeCollector(private val model: EditContactViewModel) {
    suspend operator fun invoke(lastTime: Long) {
        if (model.colorLastTime < lastTime) {
            model.colorLastTime = lastTime
            model.updateProducts()
        }
    }
}
