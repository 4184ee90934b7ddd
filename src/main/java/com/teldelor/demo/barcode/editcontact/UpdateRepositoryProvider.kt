/*
 * Returns the app-wide update repository on each call; the result may be null.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

private object UpdateRepositoryProvider: () -> RepositoryUpdate? {
    override fun invoke() = AppDelegate.instance.updateRepository
}
