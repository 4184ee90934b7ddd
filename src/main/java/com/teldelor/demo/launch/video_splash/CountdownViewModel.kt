/*
 * Waits durationSplash seconds after startCountdown, then emits a true event through finish.
 */
package com.teldelor.demo.launch.video_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownViewModel : ViewModel() {
    private val _finish = MutableLiveData<SingleEventInfo<Boolean>>()
    val finish: LiveData<SingleEventInfo<Boolean>> = _finish
    /**
     * Read once at construction; the countdown multiplies it by 1000, so it is in seconds.
     */
    private val delay = AppDelegate.instance.commonSettings.durationSplash
    fun startCountdown() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) { delay(delay * 1000L) }
            // Runs back on viewModelScope's main dispatcher, as setValue requires; repeated calls
            // each emit an event.
            _finish.value = SingleEventInfo<Boolean>(true)
        }
    }
}
