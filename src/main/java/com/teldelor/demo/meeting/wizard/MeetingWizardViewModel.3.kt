package com.teldelor.demo.meeting.wizard

import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.MeetingRequestTitleContainer
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// This file shows part 3 of 10 of the MeetingWizardViewModel class. This part loads the host and guest
// accounts, fills the selected person lists and visibility flags, and sets the meeting parameter.
// Used here, declared in other parts:
//   private suspend fun prepareMeeting(model: MeetingContainer)
//   private fun setSelectedGuestSourceList(value: List<Account>)
//   private fun setSelectedHostSourceList(value: List<Account>)
//   private suspend fun updatePersonsGuestList(list: List<Account>)
//   private suspend fun updatePersonsHostList(list: List<Account>)
//   private suspend fun guests(): List<Long>
//   private suspend fun hosts(): List<Long>
class MeetingWizardViewModel : ObservableViewModel() {

    private val meetingParam: MeetingDbModel?

    var userAccountId: Long? = null

    internal var meetingSource: MeetingContainer? = null
    private val _meetingParameter: MutableStateFlow<MeetingParameter> =
        MutableStateFlow(MeetingParameter())

    private val showAccountSharedFlow = MutableLiveData<MeetingRequestTitleContainer>()

    private val _hostPersonsListVisible = MutableStateFlow(false)
    private var availableHostPersons: List<Account>? = null

    private val _guestPersonsListVisible = MutableStateFlow(false)
    private var availableGuestPersons: List<Account>? = null

    var hostAccount: Account? = null
    var guestAccount: Account? = null

    private suspend fun prepareAccounts(item: MeetingContainer) {
        meetingSource = item
        prepareMeeting(item)

        //host
        hostAccount = item.hostPerson

        val host = item.hostPerson
        var hostIsExhibitor = false
        // Without an exhibitor id, the candidates are only the host account itself.
        val allHosts =
            item.hostPerson.account.exhibitor?.toLong()?.let { exhibitorId ->
                withContext(Dispatchers.IO) {
                    // The callback sets hostIsExhibitor, which the default selection below reads,
                    // so this lookup has to finish before the selection is built.
                    allHostsFor(exhibitorId) {
                        hostIsExhibitor = it
                    }
                }
            } ?: listOfNotNull(hostAccount)
        availableHostPersons = allHosts
        // The list is shown only when there is at least one host candidate.
        _hostPersonsListVisible.value = allHosts.isNotEmpty()

        // by default only the desired host should be selected
        // if he is a Person or the only host is possible
        val selectedHosts = withContext(Dispatchers.Default) {
            // A null result falls back to one default host: the host account if it is neither a
            // person nor an exhibitor, else the host if a person, else the only candidate when
            // exactly one exists. Otherwise, nothing is selected.
            selectedHostsFor(item)
        } ?: listOfNotNull(
            hostAccount?.takeIf { !it.isPerson && !hostIsExhibitor }
                ?: host.takeIf { it.isPerson }
                ?: allHosts.takeIf { it.size == 1 }?.first()
        )
        setSelectedHostSourceList(selectedHosts)
        updatePersonsHostList(selectedHosts)


        //guest
        guestAccount = item.guestPerson

        val guest = item.guestPerson
        var guestIsExhibitor = false
        val allGuests =
            item.guestPerson.account.exhibitor?.toLong()?.let { exhibitorId ->
                withContext(Dispatchers.IO) {
                    allGuestsFor(exhibitorId) {
                        guestIsExhibitor = it
                    }
                }
            } ?: listOfNotNull(guestAccount)
        availableGuestPersons = allGuests
        _guestPersonsListVisible.value = allGuests.isNotEmpty()

        // by default only the desired guest should be selected
        // if he is a Person or the only guest is possible
        val selectedGuests = withContext(Dispatchers.Default) {
            // Same fallback order as for hosts, using guestIsExhibitor from the lookup above.
            selectedGuestsFor(item)
        } ?: listOfNotNull(
            guestAccount?.takeIf { !it.isPerson && !guestIsExhibitor }
                ?: guest.takeIf { it.isPerson }
                ?: allGuests.takeIf { it.size == 1 }?.first()
        )
        setSelectedGuestSourceList(selectedGuests)
        updatePersonsGuestList(selectedGuests)


        // True when the current user is among the host candidates or is the host person.
        val isBlockedGuest =
            (allHosts + listOf(item.hostPerson))
                .any { it.accountId == userAccountId }

        showAccountSharedFlow.value =
            MeetingRequestTitleContainer(
                item.hostPerson,
                item.guestPerson,
                meetingParam == null,
                isBlockedGuest
            )

        // This runs only after both selected lists are set, so hosts() and guests() are read after
        // this pass's selections.
        _meetingParameter.value = _meetingParameter.value.copy(
            hostIds = hosts(),
            guestIds = guests()
        )
    }

}
