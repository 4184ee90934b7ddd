package com.teldelor.libraries.utils.extension

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The delegate function for DataBinding android.
 * You can use it on activity to have data binding using.
 * In the activity you should mark the val that you want to have binding delegate.
 * When the binding object is initiated, it is set as the content view and kept, so it is not recreated on every use.
 */
fun <T : ViewDataBinding> FragmentActivity.activityBinding(@LayoutRes resId: Int): ActivityBindingProperty<T> {
    // A new delegate per call, so each property on each activity instance keeps its own binding.
    return ActivityBindingProperty<T>(resId)
}

/**
 * Starts with no value, so value reads null until something is set.
 */
fun <T> ViewModel.mutableLiveDataOf(): MutableLiveData<T> = MutableLiveData()
