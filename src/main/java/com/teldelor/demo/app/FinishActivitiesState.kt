package com.teldelor.demo.app

/**
 * Why the open activities are to finish: nothing, a critical update, or a lost authorization.
 */
enum class FinishActivitiesState {
    None,
    CriticalUpdate,
    UnAuthorizedAccess
}
