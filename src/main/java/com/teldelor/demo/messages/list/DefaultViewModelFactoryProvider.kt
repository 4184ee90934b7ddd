/*
 * Wraps an activity as a function that returns its default ViewModel factory, read on every call
 * rather than stored.
 */
package com.teldelor.demo.messages.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
