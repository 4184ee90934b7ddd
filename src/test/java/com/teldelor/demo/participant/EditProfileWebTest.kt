/*
 * Follows the profile-edit round trip: from the drawer's My profile row the test taps the edit
 * button, checks that the started intent targets EditUserProfileWebActivity, and builds that
 * activity itself from the intent. It denies the camera permission request and checks that the
 * WebView loaded the SSO URL carrying account 101 and the user's token. It then changes the
 * account on the server and drives the page's editJS interface. Only the #profile_saved hash
 * finishes the editor, and the new job title must then reach the local visitor table, which is
 * read with raw SQL.
 */
package com.teldelor.demo.participant

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.EditHashJS
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My profile's edit button opens the platform's profile editor; its #profile_saved ends it with a sync. */
@RunWith(DeviceTestRunner::class)
class EditProfileWebTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Recursive walk that collects every WebView under a view; the caller uses single(), so
     * exactly one must exist in the editor's window.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the position column for visitor 101 straight from the Room database and returns null
     * when there is no row, so the final wait keeps polling until a sync writes the new value.
     */
    private fun position(): String? = AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
        .query("SELECT position FROM visitor WHERE id = 101").use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun theSavedProfileComesBackWithTheSync() {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        // the drawer laid out tall enough for its account section too
        waitFor("the menu") { drawer.measure(0, 0); drawer.layout(0, 0, 1080, 20000); MainScreen.titles(drawer).contains("My profile") }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "My profile").performClick()
        waitFor("my profile", clock = true) { main.findViewById<View>(R.id.editButton) != null }
        main.findViewById<View>(R.id.editButton).performClick()
        // Robolectric only records the start request; nextStartedActivity takes the recorded
        // intent, and the activity is built from it by hand below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditUserProfileWebActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(EditUserProfileWebActivity::class.java, intent).setup().get()
        val page = webViews(editor.window.decorView).single()
        // the web page may use the camera: Android asks Anna first, she says no, and the page loads all the same
        val asked = shadowOf(editor).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("the editor page", clock = true) { shadowOf(page).lastLoadedUrl != null }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains(
            "oauth/loginSSO?accountid=101&hash=${AppDelegate.instance.userToken}"))

        // Anna saves a new job title on the page; the page's script reports the saved hash
        server.event(1).accounts.put(101, server.event(1).account(101)!!.deepCopy().apply { addProperty("jobTitle", "Head of purchasing") })
        // The server account is changed before the page callbacks fire, so any sync that follows
        // #profile_saved fetches the new title.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks()
        val script = shadowOf(page).getJavascriptInterface("editJS") as EditHashJS
        // A hash other than #profile_saved must leave the editor open, which the isFinishing check
        // just after shows.
        script.doStuff("#photo")
        assertFalse(editor.isFinishing)
        script.doStuff("#profile_saved")
        assertTrue(editor.isFinishing)
        waitFor("the new title in the app", clock = true) { position() == "Head of purchasing" }
    }
}
