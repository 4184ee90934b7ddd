package com.teldelor.demo.deeplinks

import android.widget.TextView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.dialogs.DownloadConfirmDialog
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.main.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A QR link to an exhibitor, opened while signed in: the app starts anew and shows the exhibitor's profile; a link to its file offers the download. */
@RunWith(DeviceTestRunner::class)
class DeepLinkExhibitorTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun exhibitorLinkOpensItsProfile() {
        MainScreen.launch()
        val main = MainScreen.followLink("${server.url}index/qr?id=11&event_id=1&target=exhibitor")

        // the link opens Exhibitors, which opens the exhibitor's profile
        MainScreen.waitFor("the profile to open", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ExhibitorsListFragment::class.java, main.supportFragmentManager.findFragmentByTag("current_fragment")?.javaClass)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ExhibitorProfileActivity::class.java.name, intent.component?.className)
        val profile = Robolectric.buildActivity(ExhibitorProfileActivity::class.java, intent).setup().get()
        MainScreen.waitFor("the profile") { profile.findViewById<TextView>(R.id.exhibitorTitle).text.toString() == "Solaris Sensors" }

        // a link to the exhibitor's file "Solaris catalogue" (a title with no dot) opens the profile with its download dialog
        val again = MainScreen.followLink("${server.url}index/qr?id=71&event_id=1&target=content&parent=exhibitor&parent_id=11")
        MainScreen.waitFor("the profile to open again", clock = true) { shadowOf(again).peekNextStartedActivity() != null }
        val withFile = Robolectric.buildActivity(ExhibitorProfileActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        val dialog = { withFile.supportFragmentManager.fragments.filterIsInstance<DownloadConfirmDialog>().firstOrNull()?.view }
        MainScreen.waitFor("the download dialog", clock = true) { dialog() != null }
        assertEquals("Solaris catalogue", dialog()!!.findViewById<TextView>(R.id.fileName).text.toString())
    }
}
