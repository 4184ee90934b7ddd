/*
 * Keeps state for a full-info page: a menu description and a link anchor taken from fragment
 * arguments, plus a progress flag that observers read through the read-only progress StateFlow
 * while showProgress writes it.
 */
package com.teldelor.demo.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FullInfoPageViewModel(var info: CustomBlockMenuDescription?, anchor: String?): ViewModel() {

    class Factory(private var arguments: Bundle?): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            val info = arguments?.getParcelable<CustomBlockMenuDescription>("argument menu description")
            val anchor = arguments?.getString("argument link anchor")
            // The Bundle is dropped after the first read, so a later create call on the same
            // factory builds a model with null info and anchor.
            arguments = null
            if(modelClass.isAssignableFrom(FullInfoPageViewModel::class.java))
                return FullInfoPageViewModel(info, anchor) as T
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    private val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()
    val anchorEvent = SingleEventInfo(anchor)

    /**
     * The write runs in viewModelScope, so once the model is cleared no further update takes
     * effect.
     */
    fun showProgress(show: Boolean) {
        viewModelScope.launch {
            _progress.value = show
        }
    }
}
