/*
 * Fills the location spinner for the current meeting type, then reapplies the location selection
 * at placeIndex.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.MeetingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeetingWizardViewModel.standsHandleForExhibitors(idList: List<Long>, location: String) {
    // Tables get their own location list; regular meetings use the exhibitors' stands
    when (meetingType) {
        MeetingType.Table -> {
            val list = prepareTableLocations()
            _locationSpinnerData.value = list
        }
        MeetingType.Regular -> {
            // Stands are looked up on the IO dispatcher only when exhibitor ids are given; with an
            // empty list, null stands and the location go to prepareRegularLocations.
            val stands = if (idList.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    standsForExhibitors(idList)
                }
            } else {
                null
            }
            val list = prepareRegularLocations(stands, location)
            _locationSpinnerData.value = list
        }
    }

    updateLocation(placeIndex)
}
