package com.teldelor.demo.models.livedata

import androidx.annotation.Keep

@Keep
data class SingleEventInfo<T>(private val info: T) {
    var handle: Boolean = false
        private set

    // Returns the info only on the first read, null afterwards
    val infoOrNull: T?
        get() = when {
            handle -> null
            else -> {
                handle = true
                info
            }
        }

    /**
     * Unlike infoOrNull, this read does not mark the info as handled, so it can repeat.
     */
    fun getValue():T?{
        return if(handle) null else info
    }
}
