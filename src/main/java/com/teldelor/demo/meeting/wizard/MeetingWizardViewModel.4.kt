package com.teldelor.demo.meeting.wizard

import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData
import com.teldelor.demo.models.config.MeetingOtherLocation
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalTime

class MeetingWizardViewModel : ObservableViewModel() {

    // data input
    var meetingDay: LocalDate? = null
        private set

    var meetingTime: LocalTime? = null
        private set

    private val _durationSpinnerData = MutableLiveData<List<SpinnerPairData>>()

    var selectedDurationIndex: Int = 0

    var meetingSource: MeetingContainer? = null

    private val _locationOtherSpinnerData = MutableLiveData<List<MeetingOtherLocation>>()

    var placeIndex: Int = 0
        private set

    private suspend fun prepareMeeting(model: MeetingContainer) {
        // The start is moved to the event's zone so the day and time are in event-local terms. A
        // null start leaves both null.
        val zonedStart = model.start?.withZoneSameInstant(AppDelegate.getInstance().eventZoneId)
        meetingDay = zonedStart?.toLocalDate()
        meetingTime = zonedStart?.toLocalTime()
        subject = model.subject
        description = model.description

        AppDelegate.getInstance().user?.let { user ->
            val account = user.account?.let { Account(it) }
            val exhibitorId = account?.account?.exhibitor

            // The host person leads the list only when isPerson is true. A null hostsList adds
            // nothing. Guests follow the same rule.
            val hosts = (if (model.hostPerson.isPerson) listOf(model.hostPerson) else emptyList()) +
                    (model.hostsList ?: emptyList())
            val guests = (if (model.guestPerson.isPerson) listOf(model.guestPerson) else emptyList()) +
                    (model.guestsList ?: emptyList())

            // A null result skips loading the other exhibitor's products and content.
            val otherExhibitorId = withContext(Dispatchers.Default) {
                otherExhibitorId(exhibitorId, hosts, model, guests, account)
            }

            exhibitorId?.let {
                productsByOwnExhibitor(it)
                contentByOwnExhibitor(it)
            }
            otherExhibitorId?.let {
                productsByOtherExhibitor(it)
                contentByOtherExhibitor(it)
            }
        }

        standsHandleForExhibitors(listOf(model.hostPerson.account.exhibitor, model.guestPerson.account.exhibitor), model.location)

        // Duration
        val durations = withContext(Dispatchers.Default) {
            spinnerData(dbRepositoryAsync).sortedBy { it.value }
        }

        // The index refers to positions in the sorted list, so it must be computed after sorting.
        selectedDurationIndex = withContext(Dispatchers.Default) {
            spinnerData(model, dbRepositoryAsync, durations)
        }

        _durationSpinnerData.value = durations
        // An out-of-range index gives a duration of 0.
        duration = durations.getOrNull(selectedDurationIndex)?.value ?: 0
    }

    suspend fun prepareRegularLocations(stands: List<StandTitleHelper>, locationText: String): List<LocationSpinnerContainer> {
        val otherLocations = AppDelegate.getInstance().config?.meetingConfig?.otherLocations?.toMutableList()

        otherLocations?.let {
            _locationOtherSpinnerData.value = it
        }

        // Location
        val placesList = withContext(Dispatchers.Default) {
            stands.places(dbRepositoryAsync, otherLocations)
        }
        // The index is looked up in the list just built, so it matches the spinner's positions.
        val index = withContext(Dispatchers.Default) {
            placesList.index(dbRepositoryAsync, locationText)
        }
        placeIndex = index
        return placesList
    }

    suspend fun prepareTableLocations(): List<LocationSpinnerContainer> {
        val locationTables = withContext(Dispatchers.IO) {
            repository?.meetingZones()
        }

        val placesList = locationTables?.map {
            LocationSpinnerContainer.Zone(it.id, it.title)
        } ?: emptyList()

        // indexOfFirst gives -1 when no zone matches. A meeting with a null zoneId leaves
        // placeIndex unchanged. Only a missing meetingSource sets -1.
        meetingSource?.let { meeting ->
            meeting.zoneId?.let { id ->
                placesList.indexOfFirst { it.zoneId == id }.let {
                    placeIndex = it
                }
            }
        } ?: run {
            placeIndex = -1
        }
        return placesList
    }

    private suspend fun removeAccount(account: Account, accounts: List<Account>): List<Account> {
        // The removal works on a copy, so the caller's list is never modified.
        val tmp = accounts.toMutableList()

        withContext(Dispatchers.Default) {
            tmp.removeAccountFromList(account)
        }

        return tmp
    }

}
