/*
 * Picks the first location in key order whose externalId or name equals the model's target stand,
 * else null.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

internal fun findTargetLocation(
    locationsMap: Map<MPLocation, AccountsListHelper>,
    model: FloorPlanMIViewModel
): MPLocation? = locationsMap.keys.firstOrNull { l -> l.externalId == model.targetStand || l.name == model.targetStand }
