/*
 * Closed set of cases: None, or MeetingCreated carrying an optional ZonedDateTime.
 */
package com.teldelor.demo.app

import java.time.ZonedDateTime

sealed class FinishStackActivityAction {
    object None: FinishStackActivityAction()
    data class MeetingCreated(val date: ZonedDateTime?): FinishStackActivityAction()
}
