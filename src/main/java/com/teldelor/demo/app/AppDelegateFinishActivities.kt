/*
 * Publishes a finish-activities state; for unauthorized access it first logs the user out and
 * schedules the notification job.
 */
package com.teldelor.demo.app

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import com.teldelor.demo.synchronization.ShowNotificationService

internal suspend fun AppDelegate.finishActivities(doFinish: FinishActivitiesState) {
    if (doFinish == FinishActivitiesState.UnAuthorizedAccess) {
        userLogOut()
        // the "logged out" notification, posted by its job
        val app = EPApplication.epApp
        // An override deadline of 0 lets the job run as soon as possible; a null JobScheduler
        // skips scheduling silently.
        app.getSystemService(JobScheduler::class.java)?.schedule(
            JobInfo.Builder(ShowNotificationService.jobId, ComponentName(app, ShowNotificationService::class.java))
                .setOverrideDeadline(0).build()
        )
    }
    // Set last, so observers see the state only after logout and scheduling.
    _finishActivitiesState.value = doFinish
}
