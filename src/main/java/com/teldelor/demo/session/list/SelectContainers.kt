/*
 * Wraps each day in a SelectContainer flagged when equal to day; a null source yields null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.models.livedata.SelectContainer
import java.time.ZonedDateTime

internal fun selectContainers(
    source: List<ZonedDateTime>?,
    day: ZonedDateTime,
    colorTime: Long,
) = source?.map {
    SelectContainer(it, it == day, colorTime)
}
