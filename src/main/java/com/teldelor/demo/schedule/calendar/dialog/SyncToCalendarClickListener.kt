package com.teldelor.demo.schedule.calendar.dialog

/**
 * Receives the choice made in SyncToCalendarBottomSheetDialog.
 */
interface SyncToCalendarClickListener {
    fun onExportDataClick()
    fun onSyncToCalendarClick()
}
