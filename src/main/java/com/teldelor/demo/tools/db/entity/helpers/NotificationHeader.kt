/*
 * Marks a calendar day in a notification list and carries only its date.
 */
package com.teldelor.demo.tools.db.entity.helpers

import java.time.LocalDate

data class NotificationHeader(
    val day: LocalDate,
) : NotificationItem
