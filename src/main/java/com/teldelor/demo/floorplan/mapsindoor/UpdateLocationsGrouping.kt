/*
 * Joins locations to stand accounts by matching location externalId to stand title, then wraps
 * each location's accounts, sorted two ways, in an AccountsListHelper.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation
import java.util.concurrent.CopyOnWriteArrayList

// Maps each location to the accounts on its booth and each account to the locations of its stands.
internal fun groupLocations(
    locationsCopy: CopyOnWriteArrayList<MPLocation>?,
    standsListCopy: CopyOnWriteArrayList<StandAccountsHelper>?,
    model: FloorPlanMIViewModel
): Pair<HashMap<MPLocation, AccountsListHelper>, HashMap<AccountLight, MutableList<MPLocation>>>? {
    // Either list missing yields null rather than a partial grouping.
    if (locationsCopy == null || standsListCopy == null) return null
    val locations: HashMap<MPLocation, MutableSet<AccountLight>> = hashMapOf()
    val accounts = hashMapOf<AccountLight, MutableList<MPLocation>>()
    // Every location gets an entry, so a non-booth location maps to an empty account set.
    locationsCopy.forEach { location ->
        val accs = locations.getOrPut(location) { mutableSetOf() }
        if (location.type == "ExhibitionBooth") {
            with(standsListCopy.filter { standAccounts -> standAccounts.stand.title == location.externalId }) {
                // The set holds each account once however many matching stands list it; stands
                // without an account add nothing.
                accs.addAll(mapNotNull { standAccounts -> standAccounts.account })
            }
        }
    }
    // Unlike the first pass, location type isn't checked here, and only the first location with a
    // matching externalId is used.
    standsListCopy.forEach { standAccounts ->
        standAccounts.account?.also { account ->
            locationsCopy.find { loc ->
                loc.externalId == standAccounts.stand.title
            }?.also { location ->
                accounts.getOrPut(account) { mutableListOf() }.add(location)
            }
        }
    }
    return hashMapOf<MPLocation, AccountsListHelper>().also { map ->
        locations.forEach { (key, value) ->
            val accounts = model.filterParents(value.toList()).sortedWith(FloorPlanMIViewModelCompanyComparator())
            map[key] = AccountsListHelper(value.sortedWith(FloorPlanMIViewModelCompanyComparatorAlt()), accounts)
        }
    } to accounts
}
