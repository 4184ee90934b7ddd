package com.teldelor.demo.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.Backend
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.LinkDispatchActivity
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.launch.eventselect.EventSelectionFragment
import com.teldelor.demo.launch.login.LoginFragment
import com.teldelor.demo.synchronization.Synchronization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen's test plumbing: the app run from its start, and the looks into its lists. */
internal object MainScreen {

    fun signInAndSync() {
        runBlocking { Backend.signIn("anna@example.org", "demo123") }
        val app = AppDelegate.instance
        // the launch flow's download step: first sync, then the user's account (DownloadFlowAction)
        val synced = runBlocking {
            Synchronization(EPApplication.epApp, app.dbRoom, app.commonSettings.apiUrl, null).startFirstSynchro()
        }
        assertTrue(synced)
        runBlocking { app.updateUserAccount() }
        assertEquals(11L, runBlocking(Dispatchers.IO) { app.dbRepository?.exhibitorAccountById(11) }?.exhibitor?.exhibitor?.id)
    }

    /** The main screen that the last [launch] brought up. */
    lateinit var main: ActivityController<MainActivity>

    /**
     * Runs the app from its start as a user does: LaunchActivity's event list, a tap on the event, the login
     * form, the download; then the MainActivity that LaunchActivity starts, built from its intent.
     */
    fun launch(email: String = "anna@example.org", password: String = "demo123", event: String = "Demo Expo"): MainActivity {
        // the storage permissions, which some screens still check (the photo change, file copies), are granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launchController = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val launch = launchController.get()
        val task = { launch.supportFragmentManager.findFragmentByTag("LaunchActivity.fragment") }
        pickEvent(launch, event)
        waitFor("login", clock = true) { task() is LoginFragment }
        val login = task()!!.requireView()
        login.findViewById<EditText>(R.id.loginUserEditText).setText(email)
        login.findViewById<EditText>(R.id.loginPasswordEditText).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        waitFor("main screen", clock = true) { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // the launch screen has finished: it pauses, the main screen comes up, then it is gone
        launchController.pause()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        launchController.stop().destroy()
        return main.get()
    }

    /** Opens [link] as the system hands it to the app: LinkDispatchActivity, then LaunchActivity, then the MainActivity it starts. */
    fun followLink(link: String): MainActivity {
        val dispatch = Robolectric.buildActivity(LinkDispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(dispatch).nextStartedActivity).setup().get()
        waitFor("the main screen", clock = true) { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
    }

    /** Taps [event] in [launch]'s event list, once the list shows it. */
    fun pickEvent(launch: LaunchActivity, event: String) {
        val task = { launch.supportFragmentManager.findFragmentByTag("LaunchActivity.fragment") }
        waitFor("event list", clock = true) { task() is EventSelectionFragment }
        val list = task()!!.requireView().findViewById<RecyclerView>(R.id.events_list_view)
        waitFor("$event in the event list", clock = true) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            titles(list, R.id.title).any { it.contains(event) }
        }
        rowWithTitle(list, R.id.title) { it.contains(event) }.findViewById<View>(R.id.community_container).performClick()
    }

    fun titles(list: RecyclerView, id: Int = R.id.title_menu): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    fun rowWithTitle(list: RecyclerView, id: Int, title: String): View = rowWithTitle(list, id) { it == title }

    fun rowWithTitle(list: RecyclerView, id: Int, title: (String) -> Boolean): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString()?.let(title) == true }

    /** Runs the main looper (and its clock, with [clock]) until [check] holds, at most 60 s. */
    fun waitFor(what: String, clock: Boolean = false, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!check()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
