/*
 * Holds the state of a person's profile screen, built from an Account carried in the launching
 * intent. The nested factory reads that account and a scanned flag from the intent, and throws
 * IllegalStateException when there is no account. requestObject turns the repository's person
 * stream for the current id into the data source. When the screen was opened from a scan, the
 * first collected favorite value is marked as a favorite exactly once.
 */
package com.teldelor.demo.participant.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getBooleanOptional
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PersonProfileV2ViewModel(personParam: Account, private var fromScan: Boolean): FavoriteProfileViewModel<Account>(personParam) {
    companion object {
        val TAG : String = PersonProfileV2ViewModel::class.java.simpleName
        private const val SLiceCount = 3
        private val preparedFieldList = arrayListOf(
            "first_name",
            "last_name",
            "position",
            "country",
            "city",
            "address",
            "company",
            "message"
        )
    }
    init {
        viewModelScope.launch {
            // launchIn(this) runs the collection as a child of the launched coroutine, so it stops
            // when viewModelScope is cancelled.
            favoriteObject.onEach {
                // A person opened from a scan is added to favorites once
                if (fromScan) {
                    // The flag is cleared before the call, so every later emission skips this
                    // branch whatever changeFavorite does. Its result callback is ignored.
                    fromScan = false
                    it.changeFavorite(true, AppDelegate.instance.updateRepository) { _, _ ->

                    }
                }
            }.launchIn(this)
        }
    }

    enum class PersonType {
        Visitor,
        TeamMember,
        Speaker,
        Badge
    }

    class ViewModelFactory(activity: PersonProfileV2Activity): ProfileViewModelFactory<Account, PersonProfileV2ViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<Account>): PersonProfileV2ViewModel {
            // Both a null intent and a missing account make this block yield null, which the elvis
            // operator turns into an exception.
            val personParam = activity.intent?.run {
                val account: Account? = getParcelableExtra<Account>(PersonProfileV2Activity.ACCOUNT).apply {
                    when {
                        this?.account?.isSpeaker == true -> {
                            PersonType.Speaker
                        }
                        this?.exhibitor != null -> {
                            PersonType.TeamMember
                        }
                        else -> {
                            PersonType.Visitor
                        }
                    }
                }
                val checkedPerson = account
                // When the extra gives null, scanned is false and no automatic favoriting happens.
                val scanned = activity.intent?.getBooleanOptional(PersonProfileV2Activity.TAG_SCANNED) ?: false

                checkedPerson?.run {
                    Pair(this, scanned)
                }
            } ?: throw IllegalStateException("Missed account")
            // The pair's first value is the account, and its second is the scanned flag, passed in
            // as fromScan.
            return PersonProfileV2ViewModel(personParam = personParam.first, personParam.second)
        }
    }

    /**
     * The id comes from favoriteObject's value at the moment this is called, and null emissions
     * are dropped. With no repository, the flow completes without emitting.
     */
    override fun requestObject(): Flow<Account> =
        repository?.person(favoriteObject.value.id)?.filterNotNull() ?: flow{ }

    override fun onItemCollected(item: Account) {

    }

    override fun updateColors(colorTime: Long) {

    }


    override fun startRequestData() {
        super.startRequestData()
        viewModelScope.launch {
        }
    }

    private val _wrongPerson = MutableStateFlow(false)
    val wrongPerson = _wrongPerson.asStateFlow()

}
