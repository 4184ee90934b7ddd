/*
 * Marks a stored notification read, or yields null when the delegate has no database repository.
 */
package com.teldelor.demo.app

internal class MarkNotificationReadDbUpdate(
    private val delegate: AppDelegate,
    private val id: Int,
) {
    fun run() = delegate.dbRepository?.updateNotificationRead(id)
}
