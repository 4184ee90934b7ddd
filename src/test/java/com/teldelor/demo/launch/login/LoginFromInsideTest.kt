/*
 * Exercises the login a guest reaches from inside the app. After Demo Campus opens in
 * MainActivity, the test opens the Exhibitors list and then Solaris Sensors' profile, and taps its
 * one file's download icon. Each tap starts LoginActivity for a result. The test builds that
 * activity with loginScreen and feeds its result back to the profile by hand with receiveResult. A
 * back press must give RESULT_CANCELED, no DownloadManager request and no user. A login through
 * the page's WebView, steered with goTo and a token from tokenFromTheLoginPage, must give
 * RESULT_OK, account 101 and one download request.
 */
package com.teldelor.demo.launch.login

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.launch.goTo
import com.teldelor.demo.launch.tokenFromTheLoginPage
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A guest of Demo Campus (no login at start; files need an account: content_auth_required) taps a file to
 * download: LoginActivity asks for the login; backing out starts nothing, a login ends it with RESULT_OK and
 * the download goes on.
 */
@RunWith(DeviceTestRunner::class)
class LoginFromInsideTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFileForAccountsAsksForTheLoginAndDownloadsAfterIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.pickEvent(launch, "Demo Campus")
        waitFor("main screen", clock = true) { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()

        val exhibitors = MenuSteps.open<ExhibitorsListFragment>(main, "Exhibitors").requireView().findViewById<RecyclerView>(R.id.contentListView)
        MenuSteps.rows(exhibitors, R.id.name, 1)
        MainScreen.rowWithTitle(exhibitors, R.id.name, "Solaris Sensors").findViewById<View>(R.id.wrapper).performClick()
        // The row click recorded an intent on the main activity, and the profile activity is built
        // from it.
        val profile = Robolectric.buildActivity(ExhibitorProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val files = profile.findViewById<View>(R.id.contents_list).findViewById<RecyclerView>(R.id.contentListView)
        assertEquals(listOf("Campus talk.pdf"), MenuSteps.rows(files, R.id.download_name, 1))
        // The shadow DownloadManager counts the requests made to it. That count is how the test
        // tells whether a download started.
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))

        // the guest backs out of the login: no download
        files.getChildAt(0).findViewById<View>(R.id.download_icon_wrap_view).performClick()
        val cancelled = loginScreen(profile)
        // Backing out finishes LoginActivity, and the result code checked below is
        // RESULT_CANCELED.
        cancelled.onBackPressed()
        // Robolectric does not pass a finished activity's result back to its caller. receiveResult
        // delivers it to the profile so the profile can react to it.
        shadowOf(profile).receiveResult(cancelled.intent, shadowOf(cancelled).resultCode, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        assertEquals(0, downloads.requestCount)
        assertNull(AppDelegate.instance.user)

        // the next tap, a login on the event's login page: the file downloads
        files.getChildAt(0).findViewById<View>(R.id.download_icon_wrap_view).performClick()
        val login = loginScreen(profile)
        // Searches the whole window for the WebView, at whatever depth LoginActivity's layout
        // holds it.
        val page = webView(login.window.decorView)!!
        assertEquals("http://127.0.0.1:8080/index/externalLogin", shadowOf(page).lastLoadedUrl)
        page.goTo("http://127.0.0.1:8080/index/loginAppDone?user_id=101&access_token=${tokenFromTheLoginPage()}")
        // The login page's result URL makes LoginActivity finish itself.
        waitFor("the login's end", clock = true) { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(101L, AppDelegate.instance.user?.accountId)
        // The profile receives RESULT_OK, and only after this does the download request appear.
        shadowOf(profile).receiveResult(login.intent, shadowOf(login).resultCode, null)
        waitFor("the download request", clock = true) { downloads.requestCount == 1 }
    }

    /** The LoginActivity that [caller] started for a result. */
    private fun loginScreen(caller: Activity): LoginActivity {
        // Waits until the caller has recorded an intent started for a result. It then takes that
        // intent off the queue, so the next tap's intent is the one found next time.
        waitFor("the login screen", clock = true) { shadowOf(caller).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * Depth-first search that returns the first WebView found, or null if the tree holds none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
