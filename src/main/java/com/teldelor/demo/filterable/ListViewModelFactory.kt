/*
 * Builds list view models for a fragment through a subclass's listViewModel, then starts each
 * model's data request before returning it. The factory holds its fragment only until the first
 * create call and then drops it, so each instance serves a single creation.
 */
package com.teldelor.demo.filterable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

abstract class ListViewModelFactory<M : FavoriteInterface, T : FilterableViewModel<M>>(private var fragment: FilterableListFragment<M>?): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A second create call fails here, because the fragment is cleared further down after the
        // first one.
        val fragment = fragment!!
        // Must run before listViewModel clears the fragment's arguments, or isDeepLink is always false.
        val isDeepLink = this.fragment?.arguments?.getBoolean(FilterableListFragment.TAG_FROM_DEEPLINK) == true
        val vm: FilterableViewModel<M> = listViewModel(fragment)
        if (isDeepLink) {
            AppDelegate.instance.setDeepLink(null)
        }
        // Dropping the reference keeps the factory from holding on to the fragment once its view
        // model exists.
        this.fragment = null
        if (!modelClass.isAssignableFrom(vm::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        // Data loading starts only after the class check has passed.
        vm.startRequestData()
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }

    /**
     * Subclasses build the concrete view model from the given fragment.
     */
    abstract fun listViewModel(fragment: FilterableListFragment<M>): T

}
