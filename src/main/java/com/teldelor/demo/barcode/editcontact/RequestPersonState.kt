/*
 * Resolves the person to show, first by a local id or barcode lookup, then by asking the server
 * with the barcode. A successful reply with no error is stored, tied to the current scan and
 * requested again by its id, and any error sets a not-found event.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditContactViewModel.requestPersonState(
    barcode: String?,
    accountId: Long
) {
    withContext(Dispatchers.IO) {
        findPersonId(accountId, barcode)
    }?.also { id ->
        personObtain(id)
        // Since also is inline, this return exits the whole function, so the server is queried
        // only when no local id was found.
        return
    }

    barcode ?: return
    val personInfo = withContext(Dispatchers.IO) {
        fetchPersonByBarcode(barcode)
    }
    when (personInfo.status) {
        Resource.Status.Success -> {
            personInfo.data?.also { person ->
                if (person.error == null) {
                    updateRepository?.store(person)
                    scanModel.value?.scan?.also {
                        AppDelegate.instance.scanStoreManager.updateScannedAccount(it, person.id)
                    }
                    requestPerson(person.id, null)
                } else {
                    _personNotFound.value = SingleEventInfo(true)
                }
            }
        }

        is Resource.Status.Error -> _personNotFound.value = SingleEventInfo(true)
        Resource.Status.Loading -> Unit
    }
}
