/*
 * Supplies the update repository held by the application-wide AppDelegate instance, read again on
 * each call.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

internal object UpdateRepositoryProducer : () -> RepositoryUpdate? {

    override fun invoke(): RepositoryUpdate? = AppDelegate.instance.updateRepository
}
