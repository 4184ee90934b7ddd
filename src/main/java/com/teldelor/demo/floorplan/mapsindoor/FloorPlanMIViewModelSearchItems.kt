package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.quadarix.mapssdk.MPLocation

internal suspend fun FloorPlanMIViewModel.publishSearchItems(q: Pair<List<Account>, List<MPLocation>>) {
    _itemsForSearch.value = q
    // Search is enabled only when both accounts and locations are non-empty.
    _enableSearch.value = q.first.isNotEmpty() && q.second.isNotEmpty()
}
