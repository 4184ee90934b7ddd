/*
 * Describes one page of the sliding pager: the fragment class to create, its arguments, an
 * analytics page, an element id and a title. The title is either passed in or resolved later from
 * a string resource.
 */
package com.teldelor.demo.fragments.sliding

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.analytics.AnalyticPage

@Keep
data class SlidingItem(
        private var _title: String?,
        val fragmentClass: Class<*>,
        val bundle: Bundle? = null,
        val page: AnalyticPage,
        val elementId: Int = 0,
        private val titleRes: Int = 0) {

    companion object {
        private val TAG = SlidingItem::class.java.simpleName
    }

    constructor(title: String? = null, fragmentClass: Class<*>, page: AnalyticPage, titleRes: Int = 0) : this(title, fragmentClass, null, page, 0, titleRes)
    constructor(title: String? = null, fragmentClass: Class<*>, page: AnalyticPage, elementId: Int, titleRes: Int = 0) : this(title, fragmentClass, null, page, elementId, titleRes)

    /**
     * Resolves titleRes through the application only while _title is null and caches the result. A
     * missing resource is logged and null is returned, so the lookup repeats on the next call.
     * _title is a constructor property, so caching it also changes equals and hashCode.
     */
    fun getTitle(): String? {
        if (_title == null) {
            try {
                _title = EPApplication.epApp.getString(titleRes)
            } catch (ex: Resources.NotFoundException) {
                Log.e(TAG, "getTitle: $titleRes", ex)
            }
        }
        return _title
    }
}
