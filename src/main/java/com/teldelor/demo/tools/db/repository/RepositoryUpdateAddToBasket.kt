/*
 * Adds a session to the basket on the server, flagging it as in progress in storage during the
 * call and reporting the outcome through one of two callbacks.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RepositoryUpdate.addToBasketRequest(session: SessionEntity, success: (session: SessionEntity) -> Unit, failure: (session: SessionEntity, message: String) -> Unit) {

    session.addToBasketInProgress = true
    updateSession(session)

    val result = withContext(Dispatchers.IO) {
        addToBasketResult(session)
    }

    // Reset before the status check, so the flag clears on success and error alike.
    session.addToBasketInProgress = false
    updateSession(session)

    when (val status = result.status) {

        Resource.Status.Success -> {
            addSessionToBasketDBRequest(session)
            success(session)
        }

        is Resource.Status.Error -> {
            failure(session, status.error.message)
        }

        else -> Unit

    }

}
