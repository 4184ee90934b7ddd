/*
 * Defines the sort orders offered for the scanned list, each tied to a string resource.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication

object Constants {

    enum class ScannedSortEnum(nameId: Int) {

        SORT_BY_FIRST_NAME(R.string.sort_by_first_name),
        SORT_BY_LAST_NAME(R.string.sort_by_last_name),
        SORT_BY_COMPANY(R.string.sort_by_company),
        SORT_BY_JOB_TITLE(R.string.sort_by_job_title),
        SORT_BY_RATING_STARS(R.string.sort_by_rating_stars),
        SORT_BY_SCAN_DATE(R.string.sort_by_scan_date);

        val nameStringID: Int = nameId
        /**
         * Read once when the enum initializes, so EPApplication.epApp must exist before first
         * access.
         */
        val orderName: String = EPApplication.epApp.applicationContext.getString(nameStringID)
    }

}
