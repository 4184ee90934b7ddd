/*
 * Chooses which entry of places to preselect. Online meetings take the online entry. Otherwise a
 * non-null locationText is tried against a text match, then an online-named entry, then the stand
 * and other entries, returning -1 when nothing applies.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer

internal fun prepareRegularLocationsIndex(
    model: MeetingWizardViewModel,
    places: List<LocationSpinnerContainer>,
    locationText: String?
): Int {
    val index = if (model.meetingSource?.online == true) places.indexOf(model.onlineLocation) else -1
    return if (index == -1 && locationText != null) {
        places.indexOfFirst { it.text?.equals(locationText, ignoreCase = true) == true }
            .takeIf { it != -1 }
            ?: places.indexOfFirst {
                it.text.equals("Online Room", ignoreCase = true) ||
                    it.text.equals("online", ignoreCase = true)
            }.takeIf { it != -1 }
            ?: places.indexOf(model.exhibitorStandLocation).takeIf { it != -1 }
            ?: places.indexOf(model.otherLocation).apply {
                model.otherLocation.text = locationText
            }
    } else {
        index
    }
}
