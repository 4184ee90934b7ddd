/*
 * Pairs a hall with its sectors and renders both as a JSON object string keyed "hall_<id>",
 * nesting the sectors' output under "sectors".
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.floorplan.FloorPlanInfoHelper
import com.teldelor.demo.tools.db.entity.common.HallEntity
import org.json.JSONObject

data class HallDetail(
    val hall: HallEntity,

    val sectors: List<SectorStandsDetail>,
) {

    fun toJSData(): String {
        // Uses the default ", " separator, so each sector's output must be a key:value pair to
        // form a valid object.
        val sectorsString = sectors.joinToString { it.toJSData() }
        val floorPlanInfoHelper: FloorPlanInfoHelper = EPApplication.floorPlanInfoHelper

        // Only the title is escaped; coords is spliced in raw as JSON.
        return "{\"hall_${hall.id}\":{\"id\":${hall.id},\"name\":${JSONObject.quote(hall.title ?: "")}," +
            "\"image\":\"${floorPlanInfoHelper.convertedImageUrl(hall.url ?: "")}\"," +
            "\"showStandNames\":\"\",\"showCompanyNames\":\"\",\"is_conf\":false," +
            "\"points\":${hall.coords},\"sectors\":{$sectorsString}}}"
    }
}
