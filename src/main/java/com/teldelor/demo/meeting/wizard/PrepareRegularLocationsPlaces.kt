/*
 * Builds the location spinner list. One entry per stand comes first, then the view model's shared
 * exhibitor-stand, other and online entries as the meeting config allows, in that order.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.models.config.MeetingOtherLocation
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper

internal fun prepareRegularLocationsPlaces(
    model: MeetingWizardViewModel,
    stands: List<StandTitleHelper>?,
    otherLocationsList: List<MeetingOtherLocation>?
): List<LocationSpinnerContainer> {
    val places = mutableListOf<LocationSpinnerContainer>()
    if (stands != null && stands.isNotEmpty()) {
        places.addAll(stands.map {
            // Hall and stand are joined with a slash, e.g. hall "A" and stand "12" give "A/12".
            val title = listOf(it.hall, it.stand).joinToString(separator = "/")
            LocationSpinnerContainer.ExhibitorStandLocation(
                R.string.stand,
                title,
                it.standId ?: -1L
            )
        })
    }

    // Without a meeting config, only the stand entries are returned.
    val configMeeting = AppDelegate.getInstance().config?.meetingConfig ?: run {
        return places
    }

    if (configMeeting.showExhibitorStand) {
        places.add(model.exhibitorStandLocation)
    }
    // Added only when the config allows it and at least one other location is given.
    if (configMeeting.allowOtherLocation && !otherLocationsList.isNullOrEmpty()) {
        places.add(model.otherLocation)
    }
    if (configMeeting.allowOnline) {
        places.add(model.onlineLocation)
    }

    return places
}
