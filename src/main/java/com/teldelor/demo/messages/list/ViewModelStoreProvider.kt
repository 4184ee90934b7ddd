/*
 * Wraps an activity as a function returning its ViewModelStore, read on each call rather than
 * stored.
 */
package com.teldelor.demo.messages.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
