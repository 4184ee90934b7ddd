package com.teldelor.demo.app

private suspend fun AppDelegate.finishActivities(doFinish: FinishActivitiesState) {
    // userLogOut finishes before the new state reaches observers.
    if (doFinish == FinishActivitiesState.UnAuthorizedAccess)
        userLogOut()
    _finishActivitiesState.value = doFinish
}
