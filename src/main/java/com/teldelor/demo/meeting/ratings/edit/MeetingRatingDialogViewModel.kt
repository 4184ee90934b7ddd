/*
 * Backs a dialog for rating a meeting by keeping one rating entity per account that can be rated,
 * and exposing the selected account's stars, like score and note. The init block observes the
 * meeting's rating details from the database repository, and prepareMeeting picks the rateable
 * accounts and fills ratingsMap. setSelectedPerson and updateSelectedPerson load the stored values
 * of the chosen account into the editable state. saveRating copies the edited values into that
 * account's entity and sends it to the update repository. Success and errors come back as one-shot
 * events.
 */
package com.teldelor.demo.meeting.ratings.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.ErrorCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class MeetingRatingDialogViewModel(
    internal val meetingId: Long
) : ObservableViewModel() {

    companion object {
        private val TAG = MeetingRatingDialogViewModel::class.java.simpleName
    }

    private var singlePerson: Account? = null
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    /**
     * Keys are the accounts that can be rated. saveRating does nothing for a selected account that
     * has no entry here.
     */
    internal val ratingsMap = HashMap<Account, UserMeetingRatingEntity>()
    /**
     * Holds the star value to restore when the confirmation toggle is switched back on; the
     * starRating setter never lets it drop below 1.
     */
    var tempStarRating = 1

    private val _starRatingData = MutableStateFlow(0)
    val starRatingData = _starRatingData.asStateFlow()

    private val _notConfirmed = MutableLiveData(false)
    val notConfirmed: LiveData<Boolean>
        get() = _notConfirmed

    private val _noteLiveData = MutableLiveData<String?>()
    private val noteLiveData: LiveData<String?>
        get() = _noteLiveData

    private val _meeting = MutableLiveData<UserMeetingEntity>()
    val meeting: LiveData<UserMeetingEntity> = _meeting

    private val _teamPersons = MutableLiveData<List<Account>>()
    val teamPersons: LiveData<List<Account>>
        get() = _teamPersons

    private val _selectedPersonPosition = MutableLiveData<Int>()
    val selectedPersonPosition: LiveData<Int>
        get() = _selectedPersonPosition

    private val _progress = MutableStateFlow(false)
    val progress = _progress.asStateFlow()

    private val _noConnectionMessage = MutableLiveData<SingleEventInfo<String>>()
    val noConnectionMessage = _noConnectionMessage as LiveData<SingleEventInfo<String>>

    private val _commonErrorMessage = MutableLiveData<SingleEventInfo<Pair<String, Int>>>()

    val commonErrorMessage = _commonErrorMessage as LiveData<SingleEventInfo<Pair<String, Int>>>

    private val _finish = MutableLiveData<SingleEventInfo<Boolean>>()

    val finish = _finish as LiveData<SingleEventInfo<Boolean>>

    /**
     * The entries are the strings "0" through "10", so a spinner position equals the like value
     * stored in the rating entity.
     */
    val likeSpinnerItems: List<String> = sequence {
        var index = 0
        while (true) {
            yield(index++)
        }
    }.take(11).map { it.toString() }.toList()

    private val _likeRatingPosition = MutableStateFlow(0)
    val likeRatingPosition = _likeRatingPosition.asStateFlow()

    init {
        viewModelScope.launch {
            // If the repository is null, nothing is observed, and null emissions are skipped; the
            // collection ends when viewModelScope is cancelled.
            getRepository()?.meetingRating(meetingId)?.onEach {
                if (it != null) {
                    prepareMeeting(it)
                }
            }?.launchIn(this)
        }
    }

    private fun getRepository(): DbRepository? = AppDelegate.instance.dbRepository

    var note: String?
        get() = noteLiveData.value
        set(value) {
            // Observers are notified only when the text really changes, so setting the same note
            // twice raises no change event.
            if (noteLiveData.value != value) {
                _noteLiveData.value = value
                notifyPropertyChanged(10)
            }
        }

    var starRating: Int
        set(value) {
            // Clamps the value to 0..5, so 7 is shown as 5 and -2 as 0.
            _starRatingData.value = max(min(value, 5), 0)
            // Only an exact 0 marks the rating as not confirmed.
            _notConfirmed.value = value == 0
            // Setting 0 stores 1 here, so switching confirmation back on shows one star rather
            // than zero.
            tempStarRating = max(value, 1)
        }
        get() = _starRatingData.value

    private fun getSelectedPerson(): Account? {
        // No position yields null; a position of -1 or one outside the team list falls back to
        // singlePerson.
        return _selectedPersonPosition.value?.let { position ->
            _teamPersons.value?.getOrNull(position) ?: singlePerson
        }
    }

    internal fun setSelectedPerson(value: Account) {
        // The stored values are loaded before the position changes, so observers of the position
        // see the new person's values.
        ratingsMap[value]?.let { ratings ->
            starRating = ratings.rate
            _likeRatingPosition.value = ratings.like
            note = ratings.notes
        }
        _teamPersons.value.let { persons ->
            if (persons.isNullOrEmpty()) {
                singlePerson = value
                _selectedPersonPosition.value = -1
            } else {
                // An account missing from the team list gets -1, which sends getSelectedPerson to
                // singlePerson.
                _selectedPersonPosition.value = _teamPersons.value?.indexOf(value)?.takeIf { it > -1 } ?: -1
            }
        }
    }

    fun saveRating() {
        // A rating saved while not confirmed is sent as 0. The progress flag stays on until the
        // repository callback runs.
        getSelectedPerson()?.let { person ->
            ratingsMap[person]?.copy(
                rate = if (notConfirmed.value == true) 0 else starRating,
                like = likeRatingPosition.value,
                notes = note
            )?.also {
                _progress.value = true
                // The callback holds the view model only weakly; once it is gone, the result is
                // dropped.
                val weakSelf by weak(this)
                updateRepository?.rateMeeting(it) { error ->
                    weakSelf?.run {
                        _progress.value = false
                        // A null error means success and triggers the finish event. A missing
                        // connection and other errors go to separate message events.
                        when (error) {
                            null -> _finish.value = SingleEventInfo(true)
                            is ErrorCodes.NoConnection -> _noConnectionMessage.value = SingleEventInfo(error.message)
                            else -> _commonErrorMessage.value = SingleEventInfo(error.message to R.string.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the confirmation state. For example, with 3 stars set, one toggle shows 0 and a second
     * toggle shows 3 again from tempStarRating.
     */
    fun toggleConfirmedStatus() {
        (!(notConfirmed.value ?: false)).also {
            _starRatingData.value = if (it) 0 else tempStarRating
            _notConfirmed.value = it
        }
    }

    fun updateLikePosition(position: Int) {
        if (likeRatingPosition.value != position) {
            _likeRatingPosition.value = position
        }
    }

    fun updateSelectedPerson(position: Int) {
        // List.get throws on an invalid index, so the position must be inside the current team
        // list. The position is stored even when the person has no ratings entry.
        _teamPersons.value?.get(position)?.let { person ->
            ratingsMap[person]?.also { ratings ->
                starRating = ratings.rate
                _likeRatingPosition.value = ratings.like
                note = ratings.notes
            }
        }
        _selectedPersonPosition.value = position
    }

    internal suspend fun prepareMeeting(meeting: MeetingRatingsDetail) {
        // Runs on the main thread because it writes LiveData values and the shared ratingsMap.
        withContext(Dispatchers.Main) {
            val user = AppDelegate.instance.user
            var persons: List<Account>? = null
            // An exhibitor rates the hosts if the current user hosts the meeting, and the guests
            // otherwise.
            if (user != null && user.isExhibitor) {
                AppDelegate.instance.userId.let { userId ->
                    persons = if (meeting.meeting.host == userId) {
                        meeting.hosts
                    } else {
                        meeting.guests
                    }
                    persons = prepareTeamList(persons ?: emptyList(), meeting.ratings)
                }
            } else {
                // Anyone else rates only their own account, found by accountId among guests and
                // hosts. persons stays null, so the dialog uses single-person mode.
                val contact = (meeting.guests.orEmpty() + meeting.hosts.orEmpty()).find {
                    user?.let { user ->
                        it.id == user.accountId
                    } ?: false
                }
                contact?.let { _contact ->
                    ratingsMap[_contact] = meeting.ratings?.find { rating ->
                        rating.account == _contact.id
                    } ?: UserMeetingRatingEntity(
                        meeting = this@MeetingRatingDialogViewModel.meetingId,
                        account = _contact.id
                    )
                }
            }
            // By default it selects the team member whose id matches the user's person id;
            // otherwise it takes the first key of the HashMap, whose order is not defined.
            val person = persons?.find { it.id == user?.person?.id }
            withContext(Dispatchers.Main) {
                _teamPersons.value = persons ?: listOf()
                (person ?: ratingsMap.keys.firstOrNull())?.let { setSelectedPerson(it) }
            }
        }
    }

    private suspend fun prepareTeamList(
        list: List<Account>,
        ratings: List<UserMeetingRatingEntity>?
    ): List<Account> {
        return withContext(Dispatchers.Main) {
            // Each account reuses its stored rating, matched by account id, or gets a new entity
            // carrying only the meeting and account ids.
            list.forEach { account ->
                ratingsMap[account] = ratings?.find { rating ->
                    rating.account == account.id
                } ?: UserMeetingRatingEntity(
                    meeting = meetingId,
                    account = account.id
                )
            }
            // Sorting by title affects only the displayed list, not ratingsMap.
            list.sortedBy { it.title }
        }
    }

    class ViewModelFactory(fragment: MeetingRatingDialogFragment) : ViewModelProvider.Factory {

        /**
         * Cleared after the first create so the factory stops referencing the fragment; a later
         * create call would then throw.
         */
        private var fragment: MeetingRatingDialogFragment? = fragment

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing meeting id argument throws before any view model is built.
            fragment?.arguments?.getLongOptional(MeetingRatingDialogFragment.ARGUMENT_MEETING)?.let {
                MeetingRatingDialogViewModel(it).let { viewModel ->
                    fragment = null
                    if (modelClass.isAssignableFrom(MeetingRatingDialogViewModel::class.java)) {
                        return viewModel as T
                    } else {
                        throw IllegalArgumentException("ViewModel Not Found")
                    }
                }
            } ?: throw IllegalArgumentException("MeetingRatingsDetail Id Not Found")
        }
    }
}
