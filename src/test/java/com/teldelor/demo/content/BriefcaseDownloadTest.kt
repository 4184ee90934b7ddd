/*
 * Stars a file in an exhibitor's profile and waits for the server's briefcase to hold it, then
 * opens the Briefcase and starts the file's download. It checks the DownloadManager request the
 * app made: its id from the manager's query, its destination and its MIME type. It then follows
 * the row's action icon from download to running to done, marking the request successful and
 * sending the completion broadcast as DownloadManager would.
 */
package com.teldelor.demo.content

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Files: a file starred from its row in an exhibitor's profile is kept in the Briefcase, where its download
 * goes to DownloadManager under the file's name (with the extension its MIME type names) and shows as done once
 * DownloadManager reports it complete.
 */
@RunWith(DeviceTestRunner::class)
class BriefcaseDownloadTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun starredFileIsDownloadedFromTheBriefcase() {
        val main = MainScreen.launch()
        val exhibitors = MenuSteps.open<ExhibitorsListFragment>(main, "Exhibitors").requireView().findViewById<RecyclerView>(R.id.contentListView)
        // The test waits for the three exhibitors to be listed before looking for a row by name.
        MenuSteps.rows(exhibitors, R.id.name, 3)
        MainScreen.rowWithTitle(exhibitors, R.id.name, "Solaris Sensors").findViewById<View>(R.id.wrapper).performClick()
        val profile = Robolectric.buildActivity(ExhibitorProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The profile's file list sits inside contents_list, so the lookup goes through that view.
        val files = profile.findViewById<View>(R.id.contents_list).findViewById<RecyclerView>(R.id.contentListView)
        assertEquals(listOf("Solaris catalogue"), MenuSteps.rows(files, R.id.download_name, 1))
        // The star on the single file row must make the server's briefcase exactly [71].
        files.getChildAt(0).findViewById<View>(R.id.starButton).performClick()
        MainScreen.waitFor("the file in the server's briefcase") { server.favourites(1, 101, EventState.BRIEFCASE_MEDIA) == listOf(71L) }

        val briefcase = MenuSteps.open<ContentsListFragment>(main, "Briefcase").requireView().findViewById<RecyclerView>(R.id.contentListView)
        assertEquals(listOf("Solaris catalogue"), MenuSteps.rows(briefcase, R.id.download_name, 1))
        // The icon glyph in action_icon shows the state: icon_download before the tap,
        // icon_close_circle while running, icon_file when done.
        val action = { briefcase.getChildAt(0).findViewById<TextView>(R.id.action_icon).text.toString() }
        assertEquals(main.getString(R.string.icon_download), action())
        // without the storage permissions (from Android 11 write storage is never granted), the tap still starts the download
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        briefcase.getChildAt(0).findViewById<View>(R.id.download_icon_wrap_view).performClick()

        val manager = main.getSystemService(DownloadManager::class.java)
        // The test waits for exactly one request, then reads its id from the manager instead of
        // assuming it.
        MainScreen.waitFor("the download request") { shadowOf(manager).requestCount == 1 }
        // use closes the cursor; the first row's COLUMN_ID is the id that the broadcast below must
        // name.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(manager).getRequest(id)
        // The destination must end in the Downloads folder with the file's name plus .pdf, the
        // extension for application/pdf.
        assertTrue(shadowOf(request).destination.toString().endsWith("${Environment.DIRECTORY_DOWNLOADS}/Solaris catalogue.pdf"))
        assertEquals("application/pdf", shadowOf(request).mimeType)
        // layOut rebinds the rows on each poll, so the icon reflects the running state.
        MainScreen.waitFor("the running download", clock = true) { MenuSteps.layOut(briefcase); action() == main.getString(R.string.icon_close_circle) }
        // DownloadManager finishes the file and tells the app
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries the request's id, so the app can match the completion to this
        // file.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // The icon turns to icon_file only after the status and the broadcast above.
        MainScreen.waitFor("the finished download", clock = true) { MenuSteps.layOut(briefcase); action() == main.getString(R.string.icon_file) }
    }
}
