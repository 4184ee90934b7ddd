/*
 * Holds one product row with whether it is selected and a colorTime value.
 */
package com.teldelor.demo.meeting.wizard.container

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel

@Keep
data class ProductsContainer(
    val product: ProductSimpleDbModel,
    val selected: Boolean,
    val colorTime: Long)
