/*
 * Exposes MutableLiveData as read-only without copying, and delivers a single value to a one-shot
 * observer.
 */
package com.teldelor.libraries.utils.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

fun <T> LiveData<T>.observeOnce(observer: (T?) -> Unit) {
    observeForever(object : Observer<T?> {
        override fun onChanged(value: T?) {
            // The observer is removed first, so only one value is delivered.
            removeObserver(this)
            observer(value)
        }
    })
}
