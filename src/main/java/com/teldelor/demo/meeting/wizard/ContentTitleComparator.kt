/*
 * Orders content entities by title with compareValues, where a null title sorts first.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.common.ContentEntity

class ContentTitleComparator: Comparator<ContentEntity> {
    override fun compare(o1: ContentEntity, o2: ContentEntity): Int {
        return compareValues(o1.title, o2.title)
    }
}
