/*
 * Toggles all products from the other source in the selection while holding lockGuestProducts.
 * When count equals size, all their ids are removed; otherwise all are added. If
 * productsOtherSource is null, nothing changes.
 */
package com.teldelor.demo.meeting.wizard

internal fun MeetingWizardViewModel.chooseAllOtherProducts(
    count: Int,
    size: Int
) {
    synchronized(
        lock = lockGuestProducts,
        block = {
            productsOtherSource?.let { all ->
                val ids = all.map { it.id }
                val selected = selectedProducts.toMutableList()
                if (count == size) {
                    selected.removeAll(ids)
                } else {
                    selected.addAll(ids)
                }
                // distinct drops ids that were added twice. For example, [1, 2] plus ids [2, 3]
                // gives [1, 2, 3].
                selectedProducts = selected.distinct()
            }
        })
}
