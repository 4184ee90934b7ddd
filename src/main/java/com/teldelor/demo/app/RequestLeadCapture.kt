/*
 * Asks the request repository to capture a lead for an exhibitor and returns its result.
 */
package com.teldelor.demo.app

import com.teldelor.libraries.utils.networking.Resource

internal suspend fun AppDelegate.requestLeadCapture(exhibitorId: Long): Resource<Boolean> {
        return requestRepository.leadCapture(exhibitorId)
    }
