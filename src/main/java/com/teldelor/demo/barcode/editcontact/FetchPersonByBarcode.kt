/*
 * Requests the account for a barcode from the authorized API repository and returns its Resource
 * unchanged, adding no dispatcher switch or error handling.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun fetchPersonByBarcode(barcode: String): Resource<AccountEntity> {
    val personInfo =
        ApiServiceRepository.apiAuthorizedRepository.personByBarcode(barcode)
    return personInfo
}
