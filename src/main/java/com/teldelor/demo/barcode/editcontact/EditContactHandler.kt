package com.teldelor.demo.barcode.editcontact

/**
 * The lead-capture edit layout's handler: a tap on star [value] (1 to 5) rates the lead.
 */
interface EditContactHandler {
    fun updateStar(value: Int)
}
