/*
 * Fills the exhibitor views from a loaded Account; if there is no app config, image placeholders
 * are shown.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun ExhibitorProfileActivity.handleLoadedAccount(account: Account) {
    val shouldPlaceholdImages = AppDelegate.instance.config?.showImagePlaceholders ?: true
    fillExhibitorViews(account, shouldPlaceholdImages)
}
