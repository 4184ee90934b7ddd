/*
 * Backs a dialog that edits the user's star rating and note for one session. The starting values
 * come from a UserSessionRatingEntity that the nested factory reads from the fragment's arguments.
 * The dialog then calls setStarRating and sets note. saveRating stores a fresh entity built from
 * the current values and emits a one-shot dismiss event after the store call returns.
 */
package com.teldelor.demo.session.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import kotlinx.coroutines.launch

class SessionRatingViewModel(rating: UserSessionRatingEntity) :
    com.teldelor.demo.models.livedata.ObservableViewModel() {
    private val _dismiss = MutableLiveData<SingleEventInfo<Boolean>>()
    private val _starRatingData = MutableLiveData<Int>()
    private val noteLiveData = MutableLiveData<String?>()
    /**
     * Resolved on first use and may be null; in that case saveRating skips the store but still
     * emits dismiss.
     */
    private val updateRepository by lazy {
        AppDelegate.instance.updateRepository
    }
    private val session: Long

    val dismiss: LiveData<SingleEventInfo<Boolean>> = _dismiss
    val starRatingData: LiveData<Int> = _starRatingData

    init {
        _starRatingData.value = rating.rating
        noteLiveData.value = rating.notes ?: ""
        session = rating.session
    }

    var note: String?
        get() = noteLiveData.value
        set(value) {
            // A null value is stored as an empty string, and the property change is signalled only
            // when the incoming value differs from the current one.
            if (noteLiveData.value != value) {
                noteLiveData.value = value ?: ""
                notifyPropertyChanged(10)
            }
        }

    val starRating: Int
        get() = _starRatingData.value ?: 0

    fun saveRating() {
        viewModelScope.launch {
            updateRepository?.store(
                UserSessionRatingEntity(
                    session,
                    starRating,
                    note,
                    false
                )
            )
            _dismiss.value = SingleEventInfo(true)
        }
    }

    fun setStarRating(value: Int) {
        // The value is clamped to 0..5, so 7 becomes 5 and -2 becomes 0.
        _starRatingData.value = value.coerceIn(0, 5)
    }

    class ViewModelFactory(
        private var fragment: com.teldelor.demo.session.dialogs.SessionRateDialogFragment?
    ) : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            val rating: UserSessionRatingEntity = requireNotNull(
                fragment?.arguments?.getParcelable("SessionRateDialogFragment.rating")
            ) { "Missed UserSessionRatingEntity" }
            val viewModel = SessionRatingViewModel(rating)
            // The fragment reference is dropped after the first create. A second create call then
            // finds no arguments and fails the requireNotNull check with "Missed
            // UserSessionRatingEntity".
            fragment = null
            return if (modelClass.isAssignableFrom(SessionRatingViewModel::class.java)) {
                viewModel as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
