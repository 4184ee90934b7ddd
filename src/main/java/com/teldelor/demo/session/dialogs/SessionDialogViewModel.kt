/*
 * Backs a session detail dialog. It starts from the session it is given, then keeps its StateFlow
 * current by collecting the repository's flow for that session id, recomputing the schedule action
 * state for the current user's account on each emission. Speakers come from a separate repository
 * flow, sorted by name and reduced to titles. Basket and favorite actions run only when the
 * session has no access restriction message, and results reach the UI as one-shot SingleEventInfo
 * LiveData events plus a progress StateFlow.
 */
package com.teldelor.demo.session.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.TitleDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.comparisons.compareBy
import kotlin.comparisons.thenBy

class SessionDialogViewModel(
    sessionParam: SessionDbModel,
    repository: DbRepository
) : ViewModel() {

    /**
     * Seeded with the constructor value so session.value is usable before the repository emits.
     * Each non-null emission replaces it.
     */
    private val _session: MutableStateFlow<SessionDbModel> = MutableStateFlow(sessionParam)
    val session: StateFlow<SessionDbModel> = _session.asStateFlow()

    // Speakers are ordered by last name, then by first name
    private val speakerSortingComparator = compareBy<TitleDbModel> { it.lastName }
        .thenBy { it.firstName }

    /**
     * flowOn moves only the repository query to IO; the sort and map run in the collector's
     * context. Example: Smith Anna, Taylor Al and Smith Ben come out as Smith Anna, Smith Ben,
     * Taylor Al.
     */
    val speakers = repository.speakersTitleBySession(sessionParam.session.id)
        .flowOn(Dispatchers.IO)
        .map { it.sortedWith(speakerSortingComparator).map { model -> model.title } }

    private val _basketProgress = MutableStateFlow(false)
    val basketProgress: StateFlow<Boolean> = _basketProgress.asStateFlow()

    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage

    private val _basketSuccess = MutableLiveData<SingleEventInfo<Boolean>>()
    val basketSuccess: LiveData<SingleEventInfo<Boolean>> = _basketSuccess

    private val _selectedHall = MutableLiveData<SingleEventInfo<HallEntity>>()
    val selectedHall: LiveData<SingleEventInfo<HallEntity>> = _selectedHall

    /**
     * Resolved on the first addToBasket call. When it is null, the basket request is skipped.
     */
    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }

    init {
        viewModelScope.launch {
            repository.session(sessionParam.session.id)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Null emissions are ignored, so the last known session stays in place.
                    it?.apply {
                        val user = AppDelegate.instance.user
                        // Runs before the assignment so collectors see the recomputed action state
                        // together with the new value.
                        updateScheduleActionState(user?.account)
                        _session.value = this
                    }
                }.launchIn(this)
        }
    }

    fun addToBasket() {
        viewModelScope.launch {
            if (session.value.accessRestrictionMessage == null) {
                _basketProgress.value = true
                // The callbacks hold only a weak reference to the scope. If the scope is no longer
                // reachable when a callback fires, its progress and result updates are dropped.
                val scope by weak(viewModelScope)
                updateRepository?.addToBasket(session.value.session, {
                    scope?.launch {
                        _basketProgress.value = false
                        _basketSuccess.value = SingleEventInfo(true)
                    }
                }, { _, message ->
                    scope?.launch {
                        _basketProgress.value = false
                        // A failure without a message only clears progress and raises no error
                        // event.
                        if (message != null) {
                            _errorMessage.value = SingleEventInfo(message)
                        }
                    }
                })
            } else {
                _errorMessage.value = SingleEventInfo("Access restricted")
            }
        }
    }

    fun changeFavorite() {
        viewModelScope.launch {
            if (session.value.accessRestrictionMessage == null) {
                // Flips the current favorite flag. The result callback ignores both arguments, so
                // no success or error event comes from this path.
                session.value.changeFavorite(
                    !session.value.isFavorite,
                    AppDelegate.instance.updateRepository
                ) { _, _ -> }
            } else {
                _errorMessage.value = SingleEventInfo("Access restricted")
            }
        }
    }

    fun onLocation() {
        viewModelScope.launch {
            // A session without a hall produces no event.
            session.value.hall?.apply {
                _selectedHall.value = SingleEventInfo(this)
            }
        }
    }

    class ViewModelFactory(fragment: SessionDialogFragment?) : ViewModelProvider.Factory {

        private var fragment = fragment

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This holds the full SessionDbModel from the arguments. A missing fragment, missing
            // arguments or a missing parcel all throw.
            val sessionId =
                fragment?.arguments?.getParcelable<SessionDbModel>(SessionDialogFragment.ARGUMENT_SESSION)
                    ?: throw IllegalArgumentException("Illegal session id")
            val repository =
                AppDelegate.instance.dbRepository ?: throw IllegalArgumentException("Illegal session id")
            val user = AppDelegate.instance.user
            // The same state update as in init, so the seed value matches what later emissions
            // carry.
            sessionId.updateScheduleActionState(
                user?.account
            )
            // Cleared before the class check, so a later create call finds no arguments and
            // throws.
            fragment = null
            // Only SessionDialogViewModel can be built; any other requested class throws.
            if (modelClass.isAssignableFrom(SessionDialogViewModel::class.java))
                return SessionDialogViewModel(
                    sessionId,
                    repository
                ) as T

            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
