/*
 * Runs groupLocations on the Default dispatcher, keeping its loops and sorts over every location
 * and stand off the caller's thread, and returns its result, null included, unchanged.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun loadLocationMaps(
    locationsCopy: CopyOnWriteArrayList<MPLocation>?,
    standsListCopy: CopyOnWriteArrayList<StandAccountsHelper>?,
    model: FloorPlanMIViewModel
): Pair<HashMap<MPLocation, AccountsListHelper>, HashMap<AccountLight, MutableList<MPLocation>>>? = withContext(Dispatchers.Default) {
    groupLocations(locationsCopy, standsListCopy, model)
}
