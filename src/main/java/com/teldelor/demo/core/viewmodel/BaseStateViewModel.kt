/*
 * Gives view models one LiveData channel of Event-wrapped states for any BaseState subtype.
 */
package com.teldelor.demo.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.demo.core.event.Event
import com.teldelor.demo.core.state.BaseState
import com.teldelor.libraries.utils.extension.asLiveData

open class BaseStateViewModel<State : BaseState>: ViewModel() {
    /**
     * Subclasses post new states here.
     */
    val _state: MutableLiveData<Event<State>> = MutableLiveData()
    /**
     * Read-only LiveData view of _state for observers.
     */
    val state: LiveData<Event<State>> = _state.asLiveData()
}
