/*
 * Opens Benefits from a freshly launched main screen through SessionScreens and checks the two tab
 * titles and the single row each tab shows. It also checks the list that AppDelegate keeps after
 * loading. It then denies the storage permissions, opens a benefit's documents in the third tab
 * and taps one. The tap must produce exactly one DownloadManager request for that document's
 * address.
 */
package com.teldelor.demo.benefits

import android.Manifest
import android.app.DownloadManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.third.BenefitsTabThirdFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.session.SessionScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Benefits from the menu: api/user/getBenefits, types 1 and 2 in the documents tab, the other types in the third tab; the answer is kept. */
@RunWith(DeviceTestRunner::class)
class BenefitsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun benefitsOpenFromTheMenuInTheirTabs() {
        val pager = SessionScreens.menu(MainScreen.launch(), "Benefits")
        // The menu entry must open BenefitsFragment itself.
        assertTrue(pager is BenefitsFragment)
        assertEquals(listOf("Documents", "Benefits"), SessionScreens.tabs(pager, 2))

        val guides = SessionScreens.page(pager, "Documents", BenefitsTabSecondFragment::class.java)
        // rows is given a condition on the titles it reads; an empty list does not meet it.
        val guide = SessionScreens.rows(guides.requireView().findViewById<RecyclerView>(R.id.benefits_recycler_view), R.id.title) { it.isNotEmpty() }
        assertEquals(listOf("Exhibitor guide"), guide)

        val others = SessionScreens.page(pager, "Benefits", BenefitsTabThirdFragment::class.java)
        val lounge = SessionScreens.rows(others.requireView().findViewById<RecyclerView>(R.id.benefits_recycler_view), R.id.title) { it.isNotEmpty() }
        assertEquals(listOf("Lounge access"), lounge)
        // The kept answer holds both benefits, while each tab shows only one of them.
        assertEquals(listOf("Exhibitor guide", "Lounge access"), AppDelegate.instance.getBenefits()!!.benefits.map { it.name })

        // without the storage permissions (from Android 11 write storage is never granted), a tapped document of
        // the third tab is still handed to the download manager
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = others.requireView().findViewById<RecyclerView>(R.id.benefits_recycler_view)
        // Tapping the benefit reveals its documents, and the next rows call waits until Lounge map
        // is among them.
        SessionScreens.tap(MainScreen.rowWithTitle(list, R.id.title, "Lounge access"))
        SessionScreens.rows(list, R.id.document_title) { "Lounge map" in it }
        SessionScreens.tap(MainScreen.rowWithTitle(list, R.id.document_title, "Lounge map"))
        val downloads = shadowOf(others.requireContext().getSystemService(DownloadManager::class.java))
        // Exactly one request; a second one would mean the tap was handled twice.
        assertEquals(1, downloads.requestCount)
        assertEquals("https://demo-expo.example/files/lounge-map.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
