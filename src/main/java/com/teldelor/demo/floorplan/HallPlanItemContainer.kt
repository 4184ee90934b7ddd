/*
 * One hall plan row: hall details, plan data and selected sector ids.
 */
package com.teldelor.demo.floorplan

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.HallDetail

@Keep
data class HallPlanItemContainer(
    val hall: HallDetail,
    val data: String,
    val selectedSectors: List<Long>,
)
