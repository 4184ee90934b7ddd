/*
 * Gets the event info update status for the current locale's language.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.config.UpdateEventInfoStatus

internal suspend fun AppDelegate.fetchInfoStatus(): UpdateEventInfoStatus {
    return updateEventInfoStatus(locale.language)
}
