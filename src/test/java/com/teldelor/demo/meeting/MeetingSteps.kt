package com.teldelor.demo.meeting

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.schedule.fragments.ScheduleMeetingsFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps to the meeting screens from the main screen. */
internal object MeetingSteps {

    /** Waits for the row whose view [id] reads [title] in [list], and taps its view [tap] once the row is ready. */
    fun tapRow(list: RecyclerView, id: Int, title: String, tap: Int) {
        waitFor(title, clock = true) { MenuSteps.layOut(list); title in MainScreen.titles(list, id) }
        // the rows take their click listeners on the next pass of the main looper
        shadowOf(Looper.getMainLooper()).idle()
        MenuSteps.layOut(list)
        MainScreen.rowWithTitle(list, id, title).findViewById<View>(tap).performClick()
    }

    /** "My schedule" (unless it shows already), its meetings tab, and the profile of the meeting held at [location]. */
    fun profile(main: MainActivity, location: String): MeetingProfileActivity {
        val pager = MenuSteps.current(main) as? SchedulePagerFragment ?: MenuSteps.open<SchedulePagerFragment>(main, "My schedule")
        waitFor("the tabs", clock = true) { pager.binding.slidingTabs.tabCount == 3 }
        pager.binding.slidingTabs.getTabAt(SchedulePagerFragment.TAB_POSITION_MEETINGS)!!.select()
        val tab = { pager.childFragmentManager.fragments.filterIsInstance<ScheduleMeetingsFragment>().firstOrNull()?.view }
        waitFor("the meetings tab", clock = true) { tab() != null }
        tapRow(tab()!!.findViewById(R.id.content_list_view), R.id.location_view, location, R.id.meeting_card_wrap)
        waitFor("the meeting profile", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MeetingProfileActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MeetingProfileActivity::class.java, intent).setup().get()
    }
}
