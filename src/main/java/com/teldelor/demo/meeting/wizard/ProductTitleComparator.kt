/*
 * Orders simple product models by title through compareValues; a null title sorts before any
 * other.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel

class ProductTitleComparator : Comparator<ProductSimpleDbModel> {
    override fun compare(o1: ProductSimpleDbModel, o2: ProductSimpleDbModel): Int {
        return compareValues(o1.title, o2.title)
    }
}
