/*
 * Backs the speaker profile screen. The nested Factory reads the speaker Account, an optional
 * session id and a moderator flag from the activity intent. The Account is held as favoriteObject.
 * A CustomBlockManager shares viewModelScope and favoriteObject to maintain the profile's custom
 * fields. It is fed from two paths: app config updates pass their profile field definitions in,
 * and each collected speaker triggers a refresh. requestObject looks the speaker up in the
 * repository by id.
 */
package com.teldelor.demo.session.viewmodel

import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getLongOptional

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SpeakerProfileViewModel(
    speakerParam: Account,
    val session: Long?,
    val asModerator: Boolean
): FavoriteProfileViewModel<Account>(speakerParam) {
    class Factory(activity: SpeakerProfileActivity): ProfileViewModelFactory<Account, SpeakerProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<Account>): SpeakerProfileViewModel {
            // A null intent or missing speaker extra fails with IllegalArgumentException. The
            // session id may be null, and asModerator falls back to false even when the intent
            // itself is null.
            val speaker = activity.intent?.getParcelableExtra<Account>(SpeakerProfileActivity.KEY_SPEAKER)
                ?: throw IllegalArgumentException("Speaker param Not Found")

            return SpeakerProfileViewModel(
                speaker,
                activity.intent?.getLongOptional(SpeakerProfileActivity.KEY_SESSION),
                asModerator = activity.intent?.getBooleanExtra(SpeakerProfileActivity.KEY_AS_MODERATOR, false) ?: false
            )
        }
    }

    /**
     * Built at construction from viewModelScope, the shared favoriteObject and the app-wide
     * hide-system-fields setting, which is read once here.
     */
    val customBlockManager = CustomBlockManager(viewModelScope, favoriteObject, AppDelegate.instance.commonSettings.hideSystemCustomFields)

    override fun startRequestData() {
        // Base start-up runs first, then the config collector is started.
        super.startRequestData()
        viewModelScope.launch {
            // Null configs and configs without profileFields are skipped. launchIn(this) makes the
            // collection a child of this launch, so it ends when viewModelScope is cancelled.
            AppDelegate.instance.configLiveData
                .onEach { config ->
                    if(config != null) {
                        config.profileFields?.let { customBlockManager.updateCustomFields(it) }
                    }
                }
                .launchIn(this)
        }
    }

    override fun updateColors(color: Long) {
    }

    override fun onItemCollected(item: Account) {
        // Uses the no-argument updateCustomFields, unlike the config path, which passes
        // profileFields.
        customBlockManager.updateCustomFields()
    }

    // Falls back to an empty flow when no repository is available
    override fun requestObject() : Flow<Account?> =
        repository?.person(favoriteObject.value.id) ?: flow {  }

    /**
     * Delegates directly to the manager; the view model keeps no expand state itself.
     */
    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

}
