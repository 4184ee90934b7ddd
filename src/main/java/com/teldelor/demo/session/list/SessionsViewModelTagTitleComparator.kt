/*
 * Sorts tag entities by title, case-sensitively, and compareValues treats a null title as
 * smallest.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

class SessionsViewModelTagTitleComparator<T> : Comparator<TagSessionEntity> {
    override fun compare(a: TagSessionEntity, b: TagSessionEntity) =
        compareValues(a.title, b.title)
}
