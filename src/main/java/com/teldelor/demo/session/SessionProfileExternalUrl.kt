/*
 * Appends the image path to the current event's apiUrl, or to an empty base when none is set.
 */
package com.teldelor.demo.session

import com.teldelor.demo.app.AppDelegate

internal object SessionProfileExternalUrl : () -> String {
    override fun invoke(): String {
        val baseUrl = AppDelegate.instance.event?.apiUrl.orEmpty()
        return "$baseUrl/app/image/?"
    }
}
