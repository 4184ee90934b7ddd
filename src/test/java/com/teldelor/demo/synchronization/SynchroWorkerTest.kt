/*
 * Runs SynchroWorker through WorkManager twice. The first run follows a change to the server's
 * data and must bring the changes in while sending the stored common timestamp. The second follows
 * a locale-change broadcast: both stored timestamps must first be reset to 0, and the run must
 * then request everything from 0. Each run clears the server's request log first, so the checks
 * only see that run's requests.
 */
package com.teldelor.demo.synchronization

import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.tools.db.entity.AppSystemEntity.AppSystemParam
import net.grandcentrix.tray.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The sync work that WorkManager runs while the app is away (SynchroWorker), and the locale change that resets its timestamps. */
@RunWith(DeviceTestRunner::class)
class SynchroWorkerTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * A getter, so each use fetches the application of the test run currently in progress.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun count(table: String, where: String): Int =
        AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    /** The sync work as SynchroManagerEvent hands it to WorkManager. */
    private fun runSyncWork() {
        server.requests.clear()
        val work = OneTimeWorkRequestBuilder<SynchroWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        // isFinished is true for succeeded, failed and cancelled alike; the checks after each run
        // tell these apart.
        waitFor("the sync work", clock = true) { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
    }

    @Test
    fun syncWorkTakesTheChangesAndALocaleChangeStartsItAnew() {
        MainScreen.launch()
        // Read before the data changes, so the first run can be checked to send the timestamp left
        // by the sync at launch.
        val common = AppDelegate.instance.dbRoom.commonLastTimestamp

        // the stand-in changes: an exhibitor renamed, a product added
        val event = server.event(1)
        event.commonTable("exhibitor").put(12, event.commonTable("exhibitor").get(12)!!.deepCopy().apply { addProperty("company", "Lumen Works AG") })
        event.commonTable("product").put(24, JsonParser.parseString(
            """{"id": 24, "exhibitor_id": 13, "name": "Lens kit", "slug": "lens-kit"}""").asJsonObject)
        runSyncWork()
        assertEquals(1, count("exhibitor", "id = 12 AND company = 'Lumen Works AG'"))
        assertEquals(1, count("product", "id = 24 AND exhibitor = 13"))
        assertTrue(server.requests.any { it.contains("profileappnew?getSynchronise=true&timestamp=$common") })

        // the device's language changes: Android tells LanguageBroadcastReceiver, and the next sync starts from 0
        Locale.setDefault(Locale.GERMAN)
        // The broadcast is what starts the reset; the locale is changed first so the app sees the
        // new one when it reacts.
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        val prefs = AppPreferences(app)
        // The reset is read from the tray AppPreferences under the AppSystemParam names; the
        // default of -1 keeps a missing key from passing as 0.
        waitFor("the timestamps reset", clock = true) {
            prefs.getLong(AppSystemParam.CommonTimeStamp.name, -1) == 0L && prefs.getLong(AppSystemParam.VisitorTimeStamp.name, -1) == 0L
        }
        runSyncWork()
        assertTrue(server.requests.any { it.contains("profileappnew?getSynchronise=true&timestamp=0") })
        assertTrue(server.requests.any { it.contains("visitors?getSynchronise=true&timestamp=0") })
    }
}
