package com.teldelor.demo.session

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.session.list.SessionsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(DeviceTestRunner::class)
class SessionActionsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun programme() {
        val main = MainScreen.launch()
        val bar = main.findViewById<RecyclerView>(R.id.menu_list_view)
        MainScreen.waitFor("the menu") { lay(bar); println("BAR ${bar.adapter?.itemCount} ${bar.layoutManager} ${MainScreen.titles(bar)}"); "Programme" in MainScreen.titles(bar) }
        MainScreen.rowWithTitle(bar, R.id.title_menu, "Programme").performClick()
        MainScreen.waitFor("the pager") { main.supportFragmentManager.findFragmentByTag("current_fragment") is SessionPagerFragment }
        val pagerFragment = main.supportFragmentManager.findFragmentByTag("current_fragment")!!
        val pager = pagerFragment.requireView().findViewById<ViewPager2>(R.id.slidingViewpager)
        MainScreen.waitFor("the sessions page", clock = true) {
            lay(main.window.decorView)
            pagerFragment.childFragmentManager.fragments.any { it is SessionsListFragment && it.view != null }
        }
        val list = pagerFragment.childFragmentManager.fragments.first { it is SessionsListFragment }.requireView()
        val days = list.findViewById<RecyclerView>(R.id.days_view)
        val rows = list.findViewById<RecyclerView>(R.id.content_list_view)
        MainScreen.waitFor("the days", clock = true) { lay(days); (days.adapter?.itemCount ?: 0) > 0 }
        println("DAYS ${days.adapter?.itemCount} " + MainScreen.titles(days, R.id.day_number) + MainScreen.titles(days, R.id.day_title))
        MainScreen.waitFor("the sessions", clock = true) { lay(rows); (rows.adapter?.itemCount ?: 0) > 0 }
        println("ROWS " + MainScreen.titles(rows, R.id.sessionTitle))
    }
}
