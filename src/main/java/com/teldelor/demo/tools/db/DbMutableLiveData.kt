/*
 * A MutableLiveData that loads its value through loadData when it is created, then reloads
 * whenever its observer on tableUri, which also watches descendant URIs, reports a change with
 * selfChange true. Callers must call closeObserver to unregister it.
 */
package com.teldelor.demo.tools.db

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

class DbMutableLiveData<T>(
    context: Context,
    tableUri: Uri,
    loadData: () -> T,
) : MutableLiveData<T>() {

    private val observer = ForceLoadContentObserver { selfChange ->
        if (selfChange) {
            postValue(loadData())
        }

    }

    init {
        postValue(loadData())
        context.contentResolver.registerContentObserver(
            tableUri, true, observer
        )
    }

    fun closeObserver(context: Context) {
        context.contentResolver.unregisterContentObserver(observer)
    }

}
