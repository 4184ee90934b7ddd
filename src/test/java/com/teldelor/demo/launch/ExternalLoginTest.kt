/*
 * Drives Demo Campus's login from start to finish under Robolectric against the local EventServer.
 * A first LaunchActivity picks the event and hands over to MainActivity. The drawer's "Log in" row
 * then starts a second LaunchActivity, which shows the start password fragment and then
 * ExternalLoginFragment. The test steers that fragment's single WebView with goTo. A result URL
 * without access_token must leave AppDelegate.instance.user null. One carrying a token from
 * tokenFromTheLoginPage must sign in account 101 and start MainActivity.
 */
package com.teldelor.demo.launch

import android.Manifest
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.login.ExternalLoginFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.rowWithTitle
import com.teldelor.demo.main.MainScreen.titles
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Demo Campus signs in on its external login page (external_login_url), whose result URL the app reads. */
@RunWith(DeviceTestRunner::class)
class ExternalLoginTest {

    /**
     * Set afresh by start before each test and shut down after it. At the end it is asked whether
     * the app's stored token has a server session.
     */
    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aResultWithoutTokenIsRefusedAndLoginAppDoneSignsIn() {
        // Grants the storage permissions before the first LaunchActivity is built, so the launch
        // screen runs with them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val first = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.pickEvent(first, "Demo Campus")
        // Robolectric only records the intent of a started activity. The test waits for
        // MainActivity's intent to be recorded, then builds the activity from that intent itself.
        waitFor("main screen", clock = true) { shadowOf(first).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()

        // Demo Campus needs no login to start; its drawer's "Log in" starts the launch screen to log in
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        waitFor("the menu") { titles(drawer).contains("Log in") }
        rowWithTitle(drawer, R.id.title_menu, "Log in").performClick()
        waitFor("the login start", clock = true) { shadowOf(main).peekNextStartedActivity()?.component?.className == LaunchActivity::class.java.name }
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // A lambda rather than a value, because the fragment under this tag changes as the launch
        // flow moves on. Each call looks it up again.
        val task = { launch.supportFragmentManager.findFragmentByTag("LaunchActivity.fragment") }
        // Demo Campus's start password first (StartAuthorizationTest), then its login page
        waitFor("the start password", clock = true) { task() is StartAuthFragment }
        task()!!.requireView().apply {
            findViewById<EditText>(R.id.loginUserEditText).setText("campus")
            findViewById<EditText>(R.id.loginPasswordEditText).setText("campus2027")
            findViewById<View>(R.id.loginButton).performClick()
        }
        // the login is for the event the app is in
        waitFor("external login", clock = true) { task() is ExternalLoginFragment }
        // Walks the fragment's view tree level by level: generateSequence starts from the root and
        // yields each level's children until a level has none. single() fails unless the whole
        // tree holds exactly one WebView.
        val page = (task()!!.requireView() as android.view.ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
                .flatten().filterIsInstance<WebView>().single()
        }
        // The page first loaded is the event's external_login_url on the local server.
        assertEquals("http://127.0.0.1:8080/index/externalLogin", shadowOf(page).lastLoadedUrl)

        // goTo returns the WebView client's shouldOverrideUrlLoading answer. For a loginAppDone
        // URL without access_token it is false, and after a second of the main looper still nobody
        // is signed in.
        assertTrue(!page.goTo("http://127.0.0.1:8080/index/loginAppDone?user_id=101"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(AppDelegate.instance.user)

        // A real token issued by the server's oauth/authorize, so the session lookup at the end
        // can find it.
        val token = tokenFromTheLoginPage()
        // With the token present, the client takes over the URL (returns true), signs the app in
        // and starts MainActivity.
        assertTrue(page.goTo("http://127.0.0.1:8080/index/loginAppDone?user_id=101&access_token=$token"))
        waitFor("main screen", clock = true) { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(101L, AppDelegate.instance.user?.accountId)
        // The server's session for the token the app stored belongs to account 101, the user_id
        // from the result URL.
        assertEquals(101L, server.session(AppDelegate.instance.user!!.token)?.account)
    }
}
