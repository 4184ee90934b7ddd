/*
 * Stateless callback taking two nullable flags; its body ignores both arguments.
 */
package com.teldelor.demo.barcode.editcontact

private object UpdateConnectionListener: (Boolean?, Boolean?) -> Unit {
    override fun invoke(success: Boolean?, isReadyToConnect: Boolean?) {
    }
}
