/*
 * Wraps either a benefit, with its open flag, or a benefit document for the list; colorTime
 * defaults to creation time, so instances built at different milliseconds differ under equals.
 */
package com.teldelor.demo.benefits.third

import androidx.annotation.Keep

import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.benefits.BenefitDocument

@Keep
sealed class BenefitContainer {
    data class BenefitItemContainer(val benefit: Benefit, val isOpen: Boolean = false, val colorTime: Long = System.currentTimeMillis())
        : BenefitContainer()

    data class BenefitDocumentContainer(val document: BenefitDocument, val colorTime: Long = System.currentTimeMillis())
        : BenefitContainer()
}
