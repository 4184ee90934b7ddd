/*
 * Forwards the account and confirmed flag to the authorized API's matchingRelevant call, and
 * returns nothing to the caller.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiServiceRepository

internal suspend fun runMatchingRelevantRequest(account: Long, confirmed: Boolean) {
    ApiServiceRepository.apiAuthorizedRepository.matchingRelevant(account, confirmed)
}
