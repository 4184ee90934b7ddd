/*
 * Sorts session type entities by title, case-sensitively, with a null title sorting first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity

class SessionsViewModelTypeTitleComparator<T> : Comparator<SessionTypeEntity> {
    override fun compare(a: SessionTypeEntity, b: SessionTypeEntity) =
        compareValues(a.title, b.title)
}
