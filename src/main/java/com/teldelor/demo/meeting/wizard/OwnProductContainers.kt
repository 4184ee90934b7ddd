/*
 * Maps productsOwnSource into containers checked when their id is in selectedProducts; a null
 * source yields null.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import kotlin.jvm.internal.Ref

internal fun MeetingWizardViewModel.ownProductContainers(
    countSelected: Ref.IntRef,
): List<ProductsContainer>? = productsOwnSource?.map {
    val checked = selectedProducts.contains(it.id)
    // Increments only, never resets, so totals add up across calls sharing one IntRef.
    if (checked) countSelected.element++
    ProductsContainer(it, checked, colorTime)
}
