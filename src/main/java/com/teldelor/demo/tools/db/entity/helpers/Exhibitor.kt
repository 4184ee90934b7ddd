/*
 * Sealed base for exhibitor views that each supply an ExhibitorEntity, an optional category and a
 * tag list. id and the default accountId are read lazily because the abstract exhibitor is not yet
 * set while this base constructor runs, so eager reads here would see it uninitialised.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity

sealed class Exhibitor {
    abstract val exhibitor: ExhibitorEntity
    open val accountId: Long? by lazy {
        exhibitor.account
    }

    val id: Long by lazy {
        exhibitor.id
    }

    abstract val category: ExhibitorCategoryEntity?
    abstract val tags: List<TagEntity>
}
