/*
 * Checks that sending the main screen to the background queues the periodic sync as unique work in
 * WorkManager.
 */
package com.teldelor.demo.synchronization

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.main.MainScreen
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The app sent to the background (its main screen paused and stopped) queues the periodic sync. */
@RunWith(DeviceTestRunner::class)
class PeriodicSyncTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun pausingTheAppQueuesThePeriodicSync() {
        val main = MainScreen.launch()
        // Looked up by the unique work name on each call, since the work only appears after the
        // pause; get() blocks on the query's future.
        val work = { WorkManager.getInstance(main).getWorkInfosForUniqueWork("SynchroManagerEvent.work.name").get() }
        // pause() then stop() follows the lifecycle order of leaving the app.
        MainScreen.main.pause().stop()
        MainScreen.waitFor("the periodic sync", clock = true) { work().any { it.state == WorkInfo.State.ENQUEUED } }
    }
}
