/*
 * Supplies data for the standard floor plan screen: the halls as a JavaScript object-literal
 * string, plus the base URL and HTML from the shared floor plan info helper. The halls flow runs
 * on the IO dispatcher. Errors are logged and end the stream. It is exposed as LiveData, which
 * collects while observers are active.
 */
package com.teldelor.demo.floorplan.floorPlanStandard

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class FloorPlanStandardViewModel : ViewModel() {
    companion object {
        private val TAG = FloorPlanStandardViewModel::class.java.simpleName
    }

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        Log.e(TAG, "err", e)
    }

    /**
     * This is re-read on each access, but hallsData uses it only once, at construction; if it is
     * null then, hallsData stays null for this ViewModel's life.
     */
    private val repository: DbRepository? get() = AppDelegate.instance.dbRepository

    // Halls as a JS object literal, with the base floor plan image as hall_0
    val hallsData: LiveData<String>? = repository?.halls()?.flowOn(Dispatchers.IO + errorHandler)?.catch { e -> Log.e(TAG, "err", e) }?.map { halls ->
        val jsHalls = halls.joinToString(",") { it.toJSData() }
        "{hall_0:{id:0,image:'${AppDelegate.instance.floorplanUrl ?: ""}'},$jsHalls}"
    }?.asLiveData()

    val baseUrl: String get() = EPApplication.floorPlanInfoHelper.baseUrl

    /**
     * Missing HTML becomes an empty string rather than null.
     */
    val html: String get() = EPApplication.floorPlanInfoHelper.html ?: ""
}
