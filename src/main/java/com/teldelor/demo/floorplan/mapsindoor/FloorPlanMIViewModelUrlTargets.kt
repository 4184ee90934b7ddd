/*
 * Parses the URL and, only when one of its path segments is exactly "mapviewer", sets targetStand
 * and targetHall from the "stand" and "hall" query parameters; a parameter that is missing sets
 * its target to null.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.net.Uri

internal suspend fun FloorPlanMIViewModel.applyUrlTargets(url: String) {
    Uri.parse(url).let { uri ->
        if (uri.pathSegments.contains("mapviewer")) {
            targetStand = uri.getQueryParameter("stand")
            targetHall = uri.getQueryParameter("hall")
        }
    }
}
