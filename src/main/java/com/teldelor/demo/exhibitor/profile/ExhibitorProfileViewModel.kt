/*
 * View model for an exhibitor profile screen, built from an Account passed in the launching
 * intent, flags for the screen the user came from, and an optional deep link. At creation it
 * resolves a ContentMedia deep link on the IO dispatcher and publishes the result once through
 * downloadContentInfo. requestObject streams the exhibitor record from the repository.
 * startRequestData also feeds exhibitor fields from the app config into the custom block manager,
 * and each collected exhibitor refreshes those fields. Tag expansion is a small state machine:
 * hasExpandTags turns it on or off, and updateTagsExpand toggles it only while it is on.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.deeplinks.TargetType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExhibitorProfileViewModel(
    exhibitor: Account,
    val fromProduct: Long?,
    val fromBrand: Long?,
    val fromFloorplan: Boolean,
    val fromChat: Boolean,
    val deepLinkContent: DeepLinkTarget?
) : FavoriteProfileViewModel<Account>(exhibitor) {
    companion object {
        private const val SLiceCount = 3

        private val TAG = ExhibitorProfileViewModel::class.java.simpleName
    }

    /**
     * Rebuilds the view model from the activity's intent extras.
     */
    class ViewModelFactory(activity: ExhibitorProfileActivity) : ProfileViewModelFactory<Account, ExhibitorProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<Account>): ExhibitorProfileViewModel {
            // A missing exhibitor extra or a missing intent throws IllegalArgumentException. The
            // other extras fall back to null or false, so a plain launch gets null product and
            // brand ids and both flags false.
            val exhibitor: Account = activity.intent?.getParcelableExtra<Account>(ExhibitorProfileActivity.TAG_EXHIBITOR) ?: throw IllegalArgumentException("ViewModel Not Found")
            val product = activity.intent?.getLongOptional(ExhibitorProfileActivity.TAG_FROM_PRODUCT)
            val brand = activity.intent?.getLongOptional(ExhibitorProfileActivity.TAG_FROM_BRAND)
            val fromFloorplan = activity.intent?.getBooleanExtra(ExhibitorProfileActivity.TAG_FROM_FLOORPLAN, false) ?: false
            val fromChat = activity.intent?.getBooleanExtra(ExhibitorProfileActivity.TAG_FROM_CHAT, false) ?: false
            val deepLink = activity.intent?.getParcelableExtra<DeepLinkTarget>(ExhibitorProfileActivity.TAG_DEEPLINK_CONTENT)
            Log.d(TAG, "deepLink: $deepLink")
            return ExhibitorProfileViewModel(exhibitor, product, brand, fromFloorplan, fromChat, deepLink)
        }
    }

    private val _isTagsExpanded: MutableStateFlow<TagsExpandState> = MutableStateFlow(TagsExpandState.None)
    val isTagsExpanded: StateFlow<TagsExpandState> = _isTagsExpanded.asStateFlow()

    /**
     * Built during construction with the same favoriteObject and viewModelScope, so its coroutines
     * are cancelled together with this view model.
     */
    val customBlockManager: CustomBlockManager = CustomBlockManager(viewModelScope, favoriteObject, AppDelegate.getInstance().commonSettings.hideSystemCustomFields)

    private val _downloadContentInfo = MutableLiveData<SingleEventInfo<ContentDetail>>()
    val downloadContentInfo: LiveData<SingleEventInfo<ContentDetail>> = _downloadContentInfo

    init {
        viewModelScope.launch {
            deepLinkContent?.let { deepLink ->
                val content = withContext(Dispatchers.IO) {
                    // Only ContentMedia targets are looked up. Any other target type, or a null
                    // repository, yields null, and nothing is posted.
                    when (deepLink.target) {
                        TargetType.ContentMedia -> repository?.contentMediaById(deepLink.id)
                        else -> null
                    }
                }
                content?.let {
                    Log.d(TAG, "deepLink content: $it")
                    _downloadContentInfo.value = SingleEventInfo(it)
                }
            }
        }

    }

    /**
     * With no exhibitor id on the account, or no repository, this returns a flow that completes
     * without emitting. In that case onItemCollected is never triggered by it. filterNotNull drops
     * null records from the repository stream.
     */
    override fun requestObject(): Flow<Account> = favoriteObject.value.account.exhibitor?.let {
        repository?.let { repo -> repo.exhibitor(it).filterNotNull() }
    } ?: run {
        flow { /* return empty data */ }
    }

    override fun startRequestData() {
        super.startRequestData()

        viewModelScope.launch {
            // Each config emission that carries profileExhibitorFields pushes them to the manager;
            // null configs or null field lists are skipped. launchIn(this) collects as a child of
            // the launched coroutine, so collection lasts as long as viewModelScope.
            AppDelegate.getInstance().configLiveData.onEach {
                it?.let { config ->
                    config.profileExhibitorFields?.let { fields -> customBlockManager.updateCustomFields(fields) }
                }
            }.launchIn(this)
        }
    }

    override fun updateColors(colorTime: Long) {
        // do nothing
    }

    /**
     * Recomputes custom fields each time the exhibitor flow emits, using the manager's current
     * field list.
     */
    override fun onItemCollected(item: Account) {
        customBlockManager.updateCustomFields()
    }

    /**
     * Passing true moves None to Collapsed and leaves an existing Expanded or Collapsed state
     * unchanged, so repeated calls keep the user's choice. Passing false always resets to None.
     */
    fun hasExpandTags(isExpanded: Boolean) {
        viewModelScope.launch {
            if (isExpanded) {
                if (_isTagsExpanded.value == TagsExpandState.None) {
                    _isTagsExpanded.value = TagsExpandState.Collapsed
                }
            } else {
                _isTagsExpanded.value = TagsExpandState.None
            }
        }
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    /**
     * In the None state this does nothing, so hasExpandTags(true) must run first. After that,
     * calls alternate Collapsed → Expanded → Collapsed.
     */
    fun updateTagsExpand() {
        viewModelScope.launch {
            when(val status = _isTagsExpanded.value) {
                TagsExpandState.Expanded -> _isTagsExpanded.value = TagsExpandState.Collapsed
                TagsExpandState.Collapsed -> _isTagsExpanded.value = TagsExpandState.Expanded
                else -> {/* do nothing */}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
