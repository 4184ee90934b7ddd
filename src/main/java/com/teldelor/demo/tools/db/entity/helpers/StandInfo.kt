/*
 * Bundles a stand with its optional exhibitor, categories and visit record, and exposes that
 * record only as a yes-or-no visited flag.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity

@Keep
data class StandInfo(
    val stand: StandEntity,
    val exhibitor: ExhibitorEntity?,
    val categories: List<CategoryEntity>?,
    private val _visited: UserStandVisitedEntity?
) {
    /**
     * Worked out once, on the first read; a null visit record gives false.
     */
    val visited by lazy {
        _visited != null
    }
}
