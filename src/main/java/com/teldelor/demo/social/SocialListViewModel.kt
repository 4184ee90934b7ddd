/*
 * Loads a social-feed configuration, runs one search per enabled network and merges the posts into
 * one list, newest first. The constructor's bitmask picks the networks, and the factory builds
 * that mask from the fragment's menu descriptions. Startup runs requestData, then
 * requestSocialConfig, then either prepareSocialConfig or the cached config, and then
 * startSocialRequests, whose search callbacks each reach handleResponse. The shared state is
 * sourceData, which is guarded by the view model's monitor. The finishedSearchTask and fullMask
 * bitmasks decide when update publishes, and progressValue drives the progress flow.
 */
package com.teldelor.demo.social

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.SocialAppMenuDescription
import com.teldelor.demo.social.model.FacebookSearch
import com.teldelor.demo.social.model.PinterestSearch
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.demo.social.model.TwitterSearch
import com.teldelor.demo.social.model.YoutubeSearch
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * socialEnable is a bitmask built from the masks below; a network is searched only when its bit is
 * set and the config holds settings for it.
 */
class SocialListViewModel(private val socialEnable: Int) : ViewModel() {
    companion object {
        val TAG: String = SocialListViewModel::class.java.simpleName
        /**
         * Each network has its own bit, so any subset fits in one Int; for example, Facebook plus
         * YouTube gives 0x1 or 0x2 = 0x3.
         */
        private const val FacebookMask: Int = 0x1
        private const val YoutubeMask: Int = 0x2
        private const val TwitterMask: Int = 0x4
        private const val PinterestMask: Int = 0x8
    }

    /**
     * These hold the last IO job launched for each network, so a later config can join them before
     * it starts new searches; for YouTube, only the last of its searches is kept.
     */
    private var facebookJob: Job? = null
    private var youtubeJob: Job? = null
    private var twitterJob: Job? = null
    private var pinterestJob: Job? = null

    /**
     * Each search raises this by its count, and handleResponse lowers it once per response;
     * startSocialRequests reads zero as a sign that no search was started.
     */
    private var requestCounter = 0
    /**
     * Holds the bits of the networks that have answered at least once; it is set under the view
     * model's lock from the IO callbacks.
     */
    private var finishedSearchTask: Int = 0
    /**
     * Holds the bits of the networks whose search was started; once finishedSearchTask equals it,
     * each response triggers update.
     */
    private var fullMask = 0

    /**
     * Holds every post received so far; all reads and writes lock on the view model because the
     * callbacks arrive from IO work.
     */
    private val sourceData = arrayListOf<SocialPost>()
    private val _presentItems = MutableLiveData<List<SocialPost>>()
    val presentItems: LiveData<List<SocialPost>> = _presentItems
    private val controlled = ControlledRunner<List<SocialPost>>()

    private val _error = MutableLiveData<SingleEventInfo<String>>()
    val error: LiveData<SingleEventInfo<String>>
        get() = _error

    /**
     * Starts true so the screen shows progress before the config request completes.
     */
    private val _progress = MutableStateFlow(true)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    /**
     * Counts the searches launched and not yet answered; setProgressValue keeps it at zero or
     * above.
     */
    private var progressValue = 0

    init {
        requestData()
    }

    /**
     * Runs on viewModelScope so the counters and the published list change off the IO callback
     * thread; successful posts are appended, errors are only logged, and every response lowers the
     * progress count by one.
     */
    private fun handleResponse(postList: List<SocialPost>?, error: ApiError?) {
        viewModelScope.launch {
            requestCounter--
            if (error == null) {
                if (postList != null) {
                    withContext(Dispatchers.Default) {
                        synchronized(this@SocialListViewModel) {
                            sourceData += postList
                        }
                    }
                }
            } else {
                Log.e(TAG, "handleResponse: error: ${error.message}")
            }
            // all enabled sources have answered
            if (finishedSearchTask == fullMask) {
                // With Facebook and Twitter enabled, fullMask is 0x5. After Facebook answers,
                // finishedSearchTask is 0x1 and nothing is published; after Twitter answers, it is
                // 0x5, and from then on each further response re-sorts and publishes.
                update()
            }
            setProgressValue(progressValue - 1)
        }
    }

    /**
     * Caches the fresh config in AppDelegate, then waits for any earlier search jobs to finish, so
     * the new searches start only after them; jobs that are still null are skipped.
     */
    private fun prepareSocialConfig(response: SocialConfig) {
        viewModelScope.launch {
            AppDelegate.getInstance().setSocialData(response)
            facebookJob?.join()
            pinterestJob?.join()
            youtubeJob?.join()
            twitterJob?.join()
            startSocialRequests(response)
        }
    }

    /**
     * Negative values are clamped to zero; progress is true exactly while the count is positive,
     * so one search still pending out of three keeps it on.
     */
    private fun setProgressValue(value: Int) {
        progressValue = value.coerceAtLeast(0)
        _progress.value = progressValue > 0
    }

    /**
     * For each enabled network that has settings, this records its bit in fullMask, adds its
     * search count to requestCounter, raises progress by one and launches the request on IO.
     * YouTube runs one search per non-null entry, and all of them share one bit.
     */
    private fun startSocialRequests(socialData: SocialConfig) {
        if (socialEnable and FacebookMask > 0) {
            socialData.facebook?.let {
                fullMask = fullMask or FacebookMask
                val search = FacebookSearch(it)
                requestCounter += search.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    facebookJob = viewModelScope.launch(Dispatchers.IO) {
                        search.request { list, error ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or FacebookMask
                            }
                            handleResponse(list, error)
                        }
                    }
                }
            }
        }

        if (socialEnable and PinterestMask > 0) {
            socialData.pinterest?.let {
                fullMask = fullMask or PinterestMask
                val search = PinterestSearch(it)
                requestCounter += search.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    pinterestJob = viewModelScope.launch(Dispatchers.IO) {
                        search.request { list, error ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or PinterestMask
                            }
                            handleResponse(list, error)
                        }
                    }
                }
            }
        }

        if (socialEnable and YoutubeMask > 0) {
            socialData.getYoutube().filterNotNull().forEach {
                fullMask = fullMask or YoutubeMask
                val search = YoutubeSearch(it)
                requestCounter += search.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    youtubeJob = viewModelScope.launch(Dispatchers.IO) {
                        search.request { list, error ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or YoutubeMask
                            }
                            handleResponse(list, error)
                        }
                    }
                }
            }
        }

        if (socialEnable and TwitterMask > 0) {
            socialData.twitter?.let {
                fullMask = fullMask or TwitterMask
                val search = TwitterSearch(it)
                requestCounter += search.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    twitterJob = viewModelScope.launch(Dispatchers.IO) {
                        search.request { list, error ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or TwitterMask
                            }
                            handleResponse(list, error)
                        }
                    }
                }
            }
        }
        // Zero means no search added a count, for example when no network is enabled or none has
        // settings; with nothing collected, progress is turned off and an empty list is published.
        if (requestCounter == 0) {
            if (sourceData.isEmpty()) {
                viewModelScope.launch {
                    setProgressValue(0)
                    update()
                }
            }
        }
    }

    /**
     * Publishes a sorted copy of sourceData through the controlled runner; every caller runs it
     * inside viewModelScope, which dispatches on the main thread as setting LiveData.value
     * requires.
     */
    private suspend fun update() {
        _presentItems.value = controlled.cancelPreviousThenRun {
            withContext(Dispatchers.Default) {
                synchronized(this@SocialListViewModel) {
                    // Sorting inside the lock yields a new list, so later appends do not change
                    // what was published.
                    sourceData.sortedByDescending { it.time }
                }
            }
        }
    }

    private fun requestData() {
        viewModelScope.launch {
            requestSocialConfig()
        }
    }

    /**
     * Runs on IO. On success it hands the config to prepareSocialConfig; on error it falls back to
     * the config cached by an earlier success and reports the error message only when no cache
     * exists.
     */
    private suspend fun requestSocialConfig() {
        withContext(Dispatchers.IO) {
            val repository = ApiSimpleRepository()
            val response = repository.socialConfig()
            when (val status = response.status) {
                Resource.Status.Success -> {
                    _error.postValue(SingleEventInfo(""))
                    response.data?.let {
                        prepareSocialConfig(it)
                    }
                }
                is Resource.Status.Error -> {
                    // fall back to the cached config when the request fails
                    val socialData = AppDelegate.getInstance().getSocialData()
                    if (socialData == null) {
                        _error.postValue(SingleEventInfo(status.error.message))
                        // Progress is switched off directly here because no search will run to
                        // lower it.
                        _progress.value = false
                    } else {
                        // This call runs on the IO thread, unlike the success path, which reaches
                        // startSocialRequests through viewModelScope.
                        startSocialRequests(socialData)
                    }
                }
                Resource.Status.Loading -> Unit
            }
        }
    }

    /**
     * Turns the fragment's argument list of menu descriptions into the bitmask; a null fragment or
     * a missing list gives 0, so no network is searched.
     */
    class ViewModelFactory(private var fragment: SocialFragment?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val socialEnable = fragment?.let {
                val descriptionList = fragment?.arguments?.getParcelableArrayList<SocialAppMenuDescription>(SocialFragment.ARGUMENT)
                var enable = 0
                // For example, a list holding Twitter and Pinterest gives 0x4 or 0x8 = 0xC.
                descriptionList?.let { list ->
                    enable =
                            (if (list.contains(SocialAppMenuDescription.Facebook)) FacebookMask else 0) or
                                    (if (list.contains(SocialAppMenuDescription.Twitter)) TwitterMask else 0) or
                                    (if (list.contains(SocialAppMenuDescription.Pinterest)) PinterestMask else 0) or
                                    (if (list.contains(SocialAppMenuDescription.Youtube)) YoutubeMask else 0)
                }
                return@let enable
            } ?: 0
            // The fragment reference is dropped after the first call, so any later create on this
            // factory builds a view model with mask 0.
            fragment = null
            if (modelClass.isAssignableFrom(SocialListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SocialListViewModel(socialEnable) as T
            }
            // Any requested class that SocialListViewModel cannot be assigned to is rejected.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
