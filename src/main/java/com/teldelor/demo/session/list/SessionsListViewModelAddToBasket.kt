/*
 * Adds a session to the basket on an IO coroutine and passes the repository's result back as
 * one-shot events through the view model's scope. A restricted session gets its restriction
 * message as an error event instead.
 */
package com.teldelor.demo.session.list

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun SessionsListViewModel.addToBasketTask(session: SessionDbModel) {
    if(session.accessRestrictionMessage == null) {
        session.session.addToBasketInProgress = true
        // The view model is held weakly so the callbacks do not keep it alive; if it is gone,
        // results are dropped.
        val weakViewModel by weak(this@addToBasketTask)

        CoroutineScope(Dispatchers.IO).launch {
            updateRepository?.addToBasket(
                session.session,
                { sessionEntity ->
                    weakViewModel?.viewModelScope?.launch {
                        _successBasketSession.value = SingleEventInfo(sessionEntity)
                    }
                },
                { _, message ->
                    if(message != null) {
                        // Reached only when a message is present; failures without one raise no
                        // event.
                        weakViewModel?.apply {
                            viewModelScope.launch {
                                _errorMessage.value = SingleEventInfo(message)
                            }
                        }
                    }
                }
            )
        }
    } else {
        _errorMessageStringRes.value = SingleEventInfo(session.accessRestrictionMessage!!)
    }
}
