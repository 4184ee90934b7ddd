/*
 * Holds the list of checkable dialog items as a StateFlow and rebuilds it whenever an item is
 * tapped. In single-select mode a tap checks only that item; otherwise it toggles it. The Factory
 * reads the list and the mode from the fragment's arguments.
 */
package com.teldelor.demo.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListDialogViewModel(
    persons: List<ListDialogItemCheckable>,
    private val singleSelectMode: Boolean
) : ViewModel() {

    /**
     * Private mutable source; observers only see the read-only items view, so check is the only
     * place the list changes.
     */
    private val _items = MutableStateFlow(persons)
    val items: StateFlow<List<ListDialogItemCheckable>> = _items.asStateFlow()

    fun check(item: ListDialogItemCheckable) {
        viewModelScope.launch {
            // The new list is read, built and assigned on Dispatchers.Default under the view
            // model's lock.
            withContext(Dispatchers.Default) {
                synchronized(this@ListDialogViewModel) {
                    val latestList = _items.value
                    // Each element is replaced with a copy rather than mutated, so every tap emits
                    // a new list, and every element equal to item counts as the tapped one.
                    _items.value = latestList.map {
                        // Tapped item: checked in single mode, toggled otherwise. Others: cleared
                        // in single mode, unchanged otherwise. Example in single mode: [A checked,
                        // B unchecked] after check(B) becomes [A unchecked, B checked].
                        val isChecked =
                            if (item == it) singleSelectMode || !it.isChecked else !singleSelectMode && it.isChecked
                        it.copy(isChecked = isChecked)
                    }
                }
            }
        }
    }

    /**
     * Builds the view model from the fragment's arguments; a null fragment or missing arguments
     * give an empty list and multi-select mode.
     */
    class Factory(private var fragment: ListDialogFragment?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val persons =
                fragment?.arguments?.getParcelableArrayList<ListDialogItemCheckable>("list.persons") ?: listOf()
            val singleSelectMode =
                fragment?.arguments?.getBoolean("mode.single.select")
                    ?: false
            // Only ListDialogViewModel or its supertypes can be created; any other class throws.
            if (modelClass.isAssignableFrom(ListDialogViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST") return ListDialogViewModel(persons, singleSelectMode) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
