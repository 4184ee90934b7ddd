/*
 * Holds the page the sliding screen opens on and a live list of sliding items, from which titles
 * are looked up by position. The nested factory builds the model from the fragment's "initial
 * page" argument, so only its first create call sees that value.
 */
package com.teldelor.demo.fragments.sliding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.libraries.utils.extension.getIntOptional

open class SlidingViewModel(internal var startPage: Int? = null) : ViewModel() {

    class ViewModelFactory(private var fragment: Fragment?) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The initial page is read once; the arguments are then cleared and the fragment released.
            val startPage = fragment?.arguments?.getIntOptional("initial page")
            fragment?.arguments?.clear()
            fragment = null
            val viewModel = SlidingViewModel(startPage = startPage)

            // Only SlidingViewModel or its supertypes are accepted.
            if (modelClass.isAssignableFrom(SlidingViewModel::class.java))
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            else
                throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * The public slidingItems is this same object.
     */
    internal val _slidingItems = MutableLiveData<List<SlidingItem>>()
    val slidingItems: LiveData<List<SlidingItem>> = _slidingItems

    fun get_slidingItems() = _slidingItems
    fun getStartPage() = startPage
    fun setStartPage(startPage: Int?) {
        this.startPage = startPage
    }

    fun title(position: Int): String? {
        // Gives null when no list is set yet or position is out of range, e.g. position 3 of a
        // three-item list.
        return slidingItems.value?.getOrNull(position)?.getTitle()
    }

}
