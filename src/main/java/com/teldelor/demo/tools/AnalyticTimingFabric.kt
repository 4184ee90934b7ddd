/*
 * Maps a fragment's class simple name to an analytics timing key, and only the exhibitors list
 * fragment is registered.
 */
package com.teldelor.demo.tools

import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment

object AnalyticTimingFabric {
    val map: HashMap<String, String> = hashMapOf(
        Pair(ExhibitorsListFragment::class.java.simpleName, "exhibitors_list")
    )
}
