/*
 * Runs the main screen through two pages that the event's menu config defines. Each test gets a
 * fresh backend, started before it and shut down after it. On the documents page, the test lays
 * out the list until two rows are bound and checks their titles. It then checks that tapping a row
 * starts a view intent for that document's address. Last, it opens the web page and polls its only
 * WebView until the page's address is recorded as loaded.
 */
package com.teldelor.demo.content

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.documents.DocumentLinkFragment
import com.teldelor.demo.fragments.WebViewFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Pages of the event config's menu: a documents item lists its documents and opens one; a web page loads its address. */
@RunWith(DeviceTestRunner::class)
class CustomPagesTest {

    /**
     * Each test gets its own server: start assigns it and stop shuts it down.
     */
    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun documentsAndWebPageOpenFromTheMenu() {
        val main = MainScreen.launch()

        val documents = MenuSteps.open<DocumentLinkFragment>(main, "Documents")
        val list = documents.requireView().findViewById<RecyclerView>(R.id.list_view)
        // A RecyclerView binds no rows until it has been laid out, so the list is laid out again
        // on every poll. The wait ends only when exactly two titles are bound.
        MainScreen.waitFor("the documents") { MenuSteps.layOut(list); MainScreen.titles(list, R.id.title).size == 2 }
        assertEquals(listOf("Visitor guide", "Hall plan"), MainScreen.titles(list, R.id.title))
        // the device's browser opens the document's link
        val guide = "https://demo-expo.example/docs/visitor-guide.pdf"
        // Registers a browser activity as the handler for a view intent on the guide's address.
        // Any check for a handler before the app starts that intent will then find one.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(guide)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        MainScreen.rowWithTitle(list, R.id.title, "Visitor guide").performClick()
        // Reading the next started activity also consumes it. Its data string must be exactly the
        // guide's address.
        assertEquals(guide, shadowOf(main).nextStartedActivity.dataString)

        val page = MenuSteps.open<WebViewFragment>(main, "Live stream")
        // The fragment's root must hold exactly one WebView child: single() fails if there is none
        // or more than one.
        val web = (page.requireView() as ViewGroup).children.filterIsInstance<WebView>().single()
        MainScreen.waitFor("the page") { shadowOf(web).lastLoadedUrl == "https://demo-expo.example/live" }
    }
}
