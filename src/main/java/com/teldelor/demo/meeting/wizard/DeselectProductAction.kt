/*
 * Callback that passes a product to the view model's onSelectProduct with false as the selection
 * flag.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ProductsContainer

internal class DeselectProductAction(
    private val fragment: MeetingWizardInfoFragment
) : (ProductsContainer) -> Unit {

    override fun invoke(product: ProductsContainer) {
        fragment.viewModel.onSelectProduct(product, false)
    }
}
