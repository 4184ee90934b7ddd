/*
 * Read-only delegate that creates an activity's data binding on first read and then keeps it.
 */
package com.teldelor.libraries.utils.extension

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingProperty<out T : ViewDataBinding>(private val resId: Int) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The first read calls DataBindingUtil.setContentView, which also makes the layout the
        // activity's content, and caches the result so later reads return the same binding.
        return binding ?: createBinding(thisRef).also { binding = it }
    }

    private fun createBinding(activity: Activity): T = DataBindingUtil.setContentView(activity, resId)
}
