/*
 * Stores the account/location pair for searching, and enables search only when both lists are
 * non-empty; for example, accounts with no locations leave search disabled.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.quadarix.mapssdk.MPLocation

internal suspend fun FloorPlanMIViewModel.publishSearchItems(items: Pair<List<Account>, List<MPLocation>>) {
    _itemsForSearch.value = items
    _enableSearch.value = items.first.isNotEmpty() && items.second.isNotEmpty()
}
