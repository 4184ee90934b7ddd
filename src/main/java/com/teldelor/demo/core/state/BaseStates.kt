/*
 * Loading, success and error-with-optional-message states, each a BaseState subtype.
 */
package com.teldelor.demo.core.state

sealed class BaseStates : BaseState() {
    object LoadingState : BaseStates()
    object SuccessState : BaseStates()
    data class ErrorState(val message: String?) : BaseStates()
}
