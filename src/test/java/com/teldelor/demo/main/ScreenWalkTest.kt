package com.teldelor.demo.main

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.launch.eventselect.EventSelectionFragment
import com.teldelor.demo.launch.login.LoginFragment
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The way in on a phone of 360 x 740 dp, drawn with native graphics, by touch alone: each control is touched at its
 * centre through its window, as a finger does. A control that is 0 px, off the screen, or covered so that the touch
 * never reaches it, fails the walk.
 */
@RunWith(DeviceTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theWayInByTouch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launchController = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val launch = launchController.get()
        val task = { launch.supportFragmentManager.findFragmentByTag("LaunchActivity.fragment") }

        // the event list, once the start splash has passed: a touch on the event opens its sign-in form
        waitFor("the event list", clock = true) { task() is EventSelectionFragment }
        waitFor("the splash to pass", clock = true) { launch.findViewById<View>(R.id.splash_container).visibility != View.VISIBLE }
        val events = task()!!.requireView().findViewById<RecyclerView>(R.id.events_list_view)
        waitFor("Demo Expo in the event list", clock = true) { MainScreen.titles(events, R.id.title).any { it.contains("Demo Expo") } }
        touch(MainScreen.rowWithTitle(events, R.id.title) { it.contains("Demo Expo") }, "the event")
        waitFor("the sign-in form after a touch on the event", clock = true) { task() is LoginFragment }

        // the sign-in form: each field takes the focus from a touch, the button signs in
        val login = task()!!.requireView()
        for ((id, text) in listOf(R.id.loginUserEditText to "anna@example.org", R.id.loginPasswordEditText to "demo123")) {
            val field = login.findViewById<EditText>(id)
            touch(field, "a sign-in field")
            waitFor("a sign-in field focused by a touch", clock = true) { field.hasFocus() }
            field.setText(text)
        }
        touch(login.findViewById(R.id.loginButton), "the sign-in button")
        waitFor("the main screen after a touch on sign-in", clock = true) {
            shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        launchController.pause()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        launchController.stop().destroy()

        // the bottom bar: each entry opens its screen
        val bar = main.findViewById<RecyclerView>(R.id.menu_list_view)
        waitFor("the bottom bar", clock = true) { MainScreen.titles(bar).size >= 4 }
        for (title in listOf("Exhibitors", "Programme", "My schedule", "Messages")) {
            touch(MainScreen.rowWithTitle(bar, R.id.title_menu, title), "the bottom bar's $title")
            waitFor("$title opened by a touch", clock = true) { main.supportActionBar?.title?.toString() == title }
        }
        // the drawer comes in from the screen's end edge under a finger's swipe
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        swipe(drawer, fromX = drawer.width - 2f, toX = drawer.width / 4f, y = drawer.height / 2f)
        waitFor("the drawer opened by a swipe", clock = true) { frame(drawer); drawer.isDrawerOpen(GravityCompat.END) }

        // the drawer: an entry opens its screen
        val menu = main.findViewById<RecyclerView>(R.id.menu_list)
        touch(MainScreen.rowWithTitle(menu, R.id.title_menu, "Participants"), "the drawer's Participants")
        waitFor("Participants opened by a touch", clock = true) {
            frame(drawer); main.supportActionBar?.title?.toString() == "Participants" && !drawer.isDrawerOpen(GravityCompat.END)
        }

        // a list row: a touch on a participant's name opens her profile
        val people = main.findViewById<RecyclerView>(R.id.content_list_view)
        waitFor("the participants", clock = true) { "Eva Novak" in MainScreen.titles(people, R.id.name) }
        touch(MainScreen.rowWithTitle(people, R.id.name, "Eva Novak").findViewById(R.id.name), "a participant's name")
        waitFor("her profile opened by a touch", clock = true) {
            shadowOf(main).peekNextStartedActivity()?.component?.className == EditContactActivity::class.java.name
        }
    }

    /** Draws [view]'s window once, as a device draws a frame, so that its running animations (the drawer's slide) go on. */
    private fun frame(view: View) {
        val window = view.rootView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }

    /** A finger's swipe across [view] from [fromX] to [toX] at height [y], in ten moves 16 ms apart. */
    private fun swipe(view: View, fromX: Float, toX: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        val send = { action: Int, x: Float, time: Long ->
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, fromX, down)
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, down + 16L * step)
        }
        send(MotionEvent.ACTION_UP, toX, down + 176)
    }

    /** Touches [view] at its centre through its window; [what] names it in a failure. */
    private fun touch(view: View, what: String) {
        waitFor("$what laid out and enabled", clock = true) { !view.isLayoutRequested && view.isEnabled }
        val window = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("$what is 0 px: ${view.width} x ${view.height}", view.isShown && view.width > 0 && view.height > 0)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$what is off the screen: its centre at $x, $y", x >= 0 && y >= 0 && x < window.width && y < window.height)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
