/*
 * Cached on first access, so a null from any missing config link also stays cached.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.app.AppDelegate

internal val FloorPlanMIFragment.Companion.predefinedConfig by lazy {
    AppDelegate.instance.event?.config?.floorPlanConfig?.mapsPeople
}
