/*
 * Supplies the view model for the on-demand session profile screen. Its nested factory reads the
 * session model and an optional speaker id from the launching activity's intent. The session
 * becomes the favorite object. requestObject maps that object's id to a session flow from the
 * repository, or to a flow that emits nothing when no repository is present.
 */
package com.teldelor.demo.session.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.session.OnDemandSessionProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.libraries.utils.extension.getLongOptional

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnDemandSessionProfileViewModel(
    sessionParam: SessionDbModel,
    val speaker: Long?,
): FavoriteProfileViewModel<SessionDbModel>(sessionParam) {
    companion object {
        private val TAG = OnDemandSessionProfileViewModel::class.java.simpleName
    }

    class ViewModelFactory(activity: OnDemandSessionProfileActivity):
        ProfileViewModelFactory<SessionDbModel, OnDemandSessionProfileViewModel>(activity) {
        /**
         * Requires a session parcelable under KEY_SESSION. A null intent or a missing extra makes
         * the ?: chain end in IllegalArgumentException. The speaker id is passed on as whatever
         * getLongOptional returns, which may be null.
         */
        override fun listViewModel(activity: BaseProfileActivity<SessionDbModel>) =
            activity.intent?.getParcelableExtra<SessionDbModel>(OnDemandSessionProfileActivity.KEY_SESSION)
                ?.let { session ->
                    OnDemandSessionProfileViewModel(session, activity.intent?.getLongOptional(OnDemandSessionProfileActivity.KEY_SPEAKER))
                } ?: throw IllegalArgumentException("session id Not Found")
    }

    /**
     * Mutable backing field; outside code reads it only through the read-only errorMessage view,
     * with each message wrapped in SingleEventInfo.
     */
    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage

    // Falls back to an empty flow when no repository is available
    override fun requestObject(): Flow<SessionDbModel?> =
        repository?.session(favoriteObject.value.id) ?: flow {  }

    /**
     * Left empty: this screen applies no color change.
     */
    override fun updateColors(color: Long) {
    }

    override fun onItemCollected(item: SessionDbModel) {
        "onItemCollected($item)"
    }
}
