/*
 * Callback for a saved scan. It runs on the view model's scope and does nothing once weakSelf
 * yields null. It re-enables syncing lead fields from the database and publishes the saved scan's
 * id so that init starts observing that scan. It then moves edit mode to preview.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

private class SaveBadgeListener(
    weakSelfDelegate: WeakRef<EditContactViewModel>
): Function1<ScanEntity, Unit> {
    private val weakSelf: EditContactViewModel? by weakSelfDelegate

    override fun invoke(scan: ScanEntity) {
        weakSelf?.apply {
            viewModelScope.launch {
                disableChanges = false
                scanIdChannel.value = scan.id
                // show preview
                if (infoViewState == EditContactViewModel.ScreenViewState.LeadEdit) {
                    progressCounter--
                    infoViewState = EditContactViewModel.ScreenViewState.LeadPreview
                }
            }
        }
    }
}
