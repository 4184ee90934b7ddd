package com.teldelor.demo.tools.extension

import androidx.lifecycle.MutableLiveData

import com.teldelor.demo.core.event.Event

/**
 * Function-extension for event [Event]
 * @receiver MutableLiveData<Event<T>>
 * @param newEvent T event value
 */
fun <T> MutableLiveData<Event<T>>.newEvent(newEvent: T) {
    // postValue works from any thread and delivers on the main thread. Several posts made before
    // dispatch keep only the last one.
    postValue(Event(newEvent))
}

/**
 * Function-extension for object [T]
 * @receiver MutableLiveData<T>
 * @param newValue T value
 */
fun <T> MutableLiveData<T>.newValue(newValue: T) {
    postValue(newValue)
}
