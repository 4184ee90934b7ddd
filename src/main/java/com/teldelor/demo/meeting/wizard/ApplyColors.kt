package com.teldelor.demo.meeting.wizard

internal fun MeetingWizardViewModel.applyColors(event: Long) {
    // Passes the raw Long to updateColors without checking or converting it.
    updateColors(event)
}
