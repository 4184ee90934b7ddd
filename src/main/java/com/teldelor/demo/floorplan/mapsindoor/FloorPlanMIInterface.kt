package com.teldelor.demo.floorplan.mapsindoor

/**
 * The floor plan screen as its navigation panel sees it: the panel reports the route leg shown.
 */
interface FloorPlanMIInterface {
    fun setRouteLegIndex(index: Int)
}
