package com.teldelor.demo.session

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.teldelor.demo.R
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.session.list.SessionsListFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The looks into the session, schedule and benefit screens that their job tests share. */
internal object SessionScreens {

    /** A measure and layout pass of [view] at [width] x 1920, as the window would give it. */
    fun lay(view: View, width: Int = 1080) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, 1920)
    }

    /** Taps the menu row titled [title] (bottom bar or drawer) and returns the screen it shows, under its title. */
    fun menu(main: MainActivity, title: String): Fragment {
        val lists = listOf(main.findViewById<RecyclerView>(R.id.menu_list_view), main.findViewById(R.id.menu_list))
        MainScreen.waitFor("the menu row $title", clock = true) { lists.any { lay(it); title in MainScreen.titles(it) } }
        MainScreen.rowWithTitle(lists.first { title in MainScreen.titles(it) }, R.id.title_menu, title).performClick()
        MainScreen.waitFor("the title $title", clock = true) { main.supportActionBar?.title?.toString() == title }
        MainScreen.waitFor("the screen of $title", clock = true) { main.supportFragmentManager.findFragmentByTag("current_fragment")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("current_fragment")!!
    }

    /** The tab titles of a pager screen, once [count] tabs show. */
    fun tabs(pager: Fragment, count: Int): List<String> {
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.slidingTabs)
        MainScreen.waitFor("$count tabs", clock = true) { tabs.tabCount == count }
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** Taps the pager's tab titled [title] and returns the page's fragment of type [type]. */
    fun <T : Fragment> page(pager: Fragment, title: String, type: Class<T>): T {
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.slidingTabs)
        MainScreen.waitFor("the tab $title", clock = true) { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == title } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        MainScreen.waitFor("the page $title", clock = true) {
            lay(pager.requireView())
            pager.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null }
        }
        return type.cast(pager.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /** The rows' texts of [id] in [list], once [check] holds for them. */
    fun rows(list: RecyclerView, id: Int, width: Int = 1080, check: (List<String>) -> Boolean): List<String> {
        MainScreen.waitFor("the rows", clock = true) { lay(list, width); check(MainScreen.titles(list, id)) }
        // rows that this layout made take their click listeners on the main looper's next turn, as on a device
        shadowOf(Looper.getMainLooper()).idle(); lay(list, width)
        return MainScreen.titles(list, id)
    }

    /** A list of sessions by day (programme, a speaker's, schedule): taps the day [day] ("17") and returns the sessions' titles. */
    fun day(sessions: Fragment, day: String, title: Int = R.id.sessionTitle, check: (List<String>) -> Boolean): List<String> {
        val days = sessions.requireView().findViewById<RecyclerView>(R.id.days_view)
        rows(days, R.id.day_number, 4000) { day in it }
        MainScreen.rowWithTitle(days, R.id.day_number, day).findViewById<View>(R.id.day_card).performClick()
        // a tapped day clears the list and loads it again, also when that day shows already, so [check] must hold a second
        var since = 0L
        val held: (List<String>) -> Boolean = { titles ->
            if (!check(titles)) { since = 0L; false } else {
                if (since == 0L) since = System.currentTimeMillis()
                System.currentTimeMillis() - since >= 1000
            }
        }
        return rows(sessions.requireView().findViewById(R.id.content_list_view), title, check = held).sorted()
    }

    /** Opens the session titled [title] of the sessions list's shown day. */
    fun profile(list: SessionsListFragment, title: String): SessionProfileActivity {
        MainScreen.rowWithTitle(list.requireView().findViewById(R.id.content_list_view), R.id.sessionTitle, title).findViewById<View>(R.id.content).performClick()
        return started(list.requireActivity(), SessionProfileActivity::class.java)
    }

    /** The activity [from] started last, of type [type], built from its intent. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        MainScreen.waitFor("${type.simpleName} started", clock = true) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps [view] after the app's single-click guard has re-armed. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The text of the snackbar the activity shows, once there is one. */
    fun snackbar(activity: Activity): String {
        var text: String? = null
        MainScreen.waitFor("a snackbar", clock = true) {
            text = (find(activity.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as TextView?)?.text?.toString()
            text != null
        }
        return text!!
    }

    /** The first view under [view] (itself included) that [check] accepts. */
    fun find(view: View, check: (View) -> Boolean): View? = when {
        check(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), check) }
        else -> null
    }
}
