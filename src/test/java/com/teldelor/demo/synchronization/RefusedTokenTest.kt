package com.teldelor.demo.synchronization

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.tools.services.SynchroBoundedService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A token the server refuses in the background sync signs the user out, with the "logged out" notification. */
@RunWith(DeviceTestRunner::class)
class RefusedTokenTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRefusedTokenSignsTheUserOutWithANotification() {
        val main = MainScreen.launch()
        // the platform ends anna's login; the sync service's next tick, as the device runs it once bound, is refused
        server.signOut(101)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(SynchroBoundedService::class.java).create().get().onBind(Intent())
        waitFor("the sign-out", clock = true) { AppDelegate.instance.user == null }
        assertEquals(FinishActivitiesState.UnAuthorizedAccess, AppDelegate.instance.finishActivitiesState.value)
        assertEquals(LaunchActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // the "logged out" notification, which the system posts through the scheduled job
        assertNotNull(app.getSystemService(JobScheduler::class.java).getPendingJob(ShowNotificationService.jobId))
        Robolectric.buildService(ShowNotificationService::class.java).create().get().onStartJob(null)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("You have been logged out", notification.extras.getString(Notification.EXTRA_TEXT))
    }
}
