/*
 * Forwards the timestamp unchanged to the view model's color update.
 */
package com.teldelor.demo.meeting.wizard

internal fun MeetingWizardViewModel.applyColors(timestamp: Long) {
    updateColors(timestamp)
}
