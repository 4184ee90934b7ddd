package com.teldelor.demo.meeting.wizard

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.ContentSelected
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

class MeetingWizardViewModel : ObservableViewModel() {
    companion object {
        val TAG: String = MeetingWizardViewModel::class.java.simpleName
    }

    private val meetingParam: MeetingDbModel? = null

    var guestAccount: Account? = null
    var hostAccount: Account? = null
    var meetingDay: LocalDate? = null
    var meetingTime: LocalTime? = null

    var selectedContentSource: List<ContentSelected> = listOf()

    /**
     * Must be assigned before initialize or any request result arrives, or access throws.
     */
    private lateinit var _actionState: MutableStateFlow<MeetingActionContainer>

    var location: LocationSpinnerContainer? = null
    var selectedProducts: List<Long>? = null
    private var selectedTableId: Long? = null

    private fun initialize(requestPerson: Account?) {
        val start = meetingDay
        val timeStart = meetingTime
        Log.d(TAG, "meetingDay: $start, meetingTime: $timeStart, subject: $subject")

        viewModelScope.launch {
            // start request
            progress++

            val param = meetingParam
            if (param != null) {
                // open existing meeting, load accounts
                param.apply {
                    // Contents and products are loaded before the host and guest check; a meeting
                    // missing either ends the wizard.
                    selectedContentsForMeeting(id)
                    selectedProductsForMeeting(id)
                }.takeIf { it.host != null && it.guest != null }?.let { dbModel ->
                    // meeting found
                    MeetingContainer(dbModel).also {
                        prepareAccounts(it)
                    }
                } ?: run {
                    _actionState.value = MeetingActionContainer.Finish
                }
            } else {
                // search accounts
                val accountModel = AppDelegate.instance.user?.account?.let { Account(it) }
                // The lookup runs off the main thread; if it finds no one, the requested person is
                // used as given.
                val person = withContext(Dispatchers.IO) {
                    personLookup(requestPerson, viewModel = this@MeetingWizardViewModel)
                } ?: requestPerson

                // The signed-in user's account and a person are both required; if either is
                // missing the wizard finishes.
                accountModel?.let { account ->
                    person?.let { Pair(account, it) }
                }?.let { pair ->
                    // start data preparation
                    MeetingContainer(pair.first, pair.second).also { container ->
                        prepareAccounts(container)
                    }
                } ?: run {
                    _actionState.value = MeetingActionContainer.Finish
                }
            }

            // stop request
            progress--
        }
    }

    private fun makeRegularMeetingRequest(parameter: MeetingParameter) {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event

        // The token is logged only as "***" when present, so it never reaches the crash log.
        FirebaseCrashlytics.getInstance().log(
            "#makeServerRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}, '${user?.token?.let { "***" }}'"
        )
        viewModelScope.launch {
            // This increment is balanced only by the result callback, not by the end of this
            // coroutine, so progress stays raised until the repository answers.
            progress++

            val hosts = parameter.hosts
            val guests = parameter.guests
            if (hosts != null && guests != null) {
                val eventZoneId = AppDelegate.instance.eventZoneId

                // A start time exists only when both day and time are set, and it is read in the
                // event's zone rather than the device's; without it nothing is sent.
                val dbDateTime = meetingDay?.let { day ->
                    meetingTime?.let { time ->
                        ZonedDateTime.of(day, time, eventZoneId)
                    }
                }

                if (dbDateTime != null) {
                    // Products, images and media are sent only for online meetings; any other or
                    // null location sends empty lists even when selections exist.
                    val dbProducts = parameter.location.run {
                        if (this is LocationSpinnerContainer.Online) {
                            selectedProducts ?: listOf()
                        } else {
                            listOf()
                        }
                    }

                    val dbImages = parameter.location.run {
                        if (this is LocationSpinnerContainer.Online) {
                            selectedContentSource.mapNotNull { it.imageId }
                        } else {
                            listOf()
                        }
                    }

                    val dbMedia = parameter.location.run {
                        if (this is LocationSpinnerContainer.Online) {
                            selectedContentSource.mapNotNull { it.mediaId }
                        } else {
                            listOf()
                        }
                    }

                    val epochSecond = dbDateTime.toInstant().epochSecond
                    Log.d(TAG, "meeting store time $dbDateTime, seconds: $epochSecond")

                    // store wait state callback, holding the view model only weakly
                    val weakSelf by weak(this@MeetingWizardViewModel)
                    // Runs when the repository reports back: it releases the progress count taken
                    // at the start of the request and publishes the result state. Once the view
                    // model has been collected, the result is only logged.
                    val action: (MeetingActionContainer) -> Unit = { state ->
                        FirebaseCrashlytics.getInstance().log(
                            "#makeServerRequest result: event: ${event?.id}; user: ${user?.accountId}"
                        )
                        weakSelf?.let { viewModel ->
                            viewModel.progress--
                            viewModel._actionState.value = state
                        }
                    }

                    // An existing meeting is copied with the edited fields, so its id and other
                    // fields are kept. Otherwise a new appointment is built with id -1 and the
                    // current host and guest accounts.
                    val entity = meetingParam?.meeting?.copy(
                        subject = subject,
                        description = description,
                        location = parameter.location?.requestLocationParameter ?: "",
                        startTime = dbDateTime,
                        endTime = dbDateTime.plusMinutes(parameter.duration.toLong()),
                        status = MeetingStatus.Pending,
                        isOnline = parameter.location is LocationSpinnerContainer.Online,
                        tableId = selectedTableId,
                    ) ?: UserMeetingEntity(
                        -1L,
                        false,
                        meetingType = "appointment",
                        hostId = hostAccount?.accountId,
                        guestId = guestAccount?.accountId,
                        subject = subject,
                        description = description,
                        location = parameter.location?.requestLocationParameter ?: "",
                        startTime = dbDateTime,
                        endTime = dbDateTime.plusMinutes(parameter.duration.toLong()),
                        status = MeetingStatus.Pending,
                        isOnline = parameter.location is LocationSpinnerContainer.Online,
                        tableId = selectedTableId
                    )

                    // Add or update follows the same meetingParam check that chose how the entity
                    // was built.
                    if (meetingParam == null) {
                        updateRepository?.meetingAdd(
                            entity = entity,
                            hosts = hosts,
                            guests = guests,
                            productsIds = dbProducts,
                            imageIds = dbImages,
                            mediaIds = dbMedia,
                            actionState = action
                        )
                    } else {
                        updateRepository?.meetingUpdate(
                            entity = entity,
                            hosts = hosts,
                            guests = guests,
                            productsIds = dbProducts,
                            imageIds = dbImages,
                            mediaIds = dbMedia,
                            actionState = action
                        )
                    }
                }
            }
        }
    }

}
