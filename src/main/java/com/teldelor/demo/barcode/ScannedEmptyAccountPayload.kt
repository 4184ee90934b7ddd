/*
 * Carries the scan time and status for an empty-account row, leaving the other base payload slots
 * null.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.scanstore.ScanError
import java.time.ZonedDateTime

class ScannedEmptyAccountPayload(
    active: Boolean,
    val time: ZonedDateTime?,
    val errorText: ScanError?,
) : FilterableViewHolder.Payload(null, null, active, null)
