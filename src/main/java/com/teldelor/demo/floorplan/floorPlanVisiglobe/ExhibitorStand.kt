/*
 * Holds one exhibitor's id with its optional title, slug and stand title.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe

data class ExhibitorStand(
    val exhibitorId: Long,
    val exhibitorTitle: String?,
    val slug: String?,
    val standTitle: String?,
)
