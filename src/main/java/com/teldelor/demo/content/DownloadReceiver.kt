/*
 * Collects DownloadManager completion broadcasts into a LiveData map from download id to a handled
 * flag: onReceive records each finished id as false and handled marks one true.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DownloadReceiver: BroadcastReceiver() {
    private val _data = MutableLiveData<MutableMap<Long, Boolean>>()
    val data: LiveData<MutableMap<Long, Boolean>>
        get() = _data

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // a finished download is stored as not yet handled
            _data.value = (data.value ?: hashMapOf()).also {
                it[intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)] = false
            }
        }
    }

    /**
     * Does nothing until a first completion has created the map; otherwise it sets the id to true
     * in that same map object.
     */
    fun handled(id: Long) {
        _data.value?.apply {
            put(id, true)
        }
    }
}
