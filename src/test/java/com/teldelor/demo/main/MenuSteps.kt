package com.teldelor.demo.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import org.robolectric.Shadows.shadowOf

/** Steps through the main screen's menu: a row of the bottom bar or the drawer, and the screen it opens. */
internal object MenuSteps {

    /** Taps the menu row [title] and returns the new screen it shows once it is the current one. */
    inline fun <reified F : Fragment> open(main: MainActivity, title: String): F {
        val bar = main.findViewById<RecyclerView>(R.id.menu_list_view)
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu row $title", clock = true) {
            layOut(bar); layOut(drawer)
            title in MainScreen.titles(bar) + MainScreen.titles(drawer)
        }
        val before = current(main)
        MainScreen.rowWithTitle(if (title in MainScreen.titles(bar)) bar else drawer, R.id.title_menu, title).performClick()
        MainScreen.waitFor("the screen of $title", clock = true) { current(main).let { it is F && it !== before } }
        return current(main) as F
    }

    /** The rows' texts in view [id] once [list] shows [count] of them. */
    fun rows(list: RecyclerView, id: Int, count: Int): List<String> {
        MainScreen.waitFor("$count rows", clock = true) { layOut(list); MainScreen.titles(list, id).size == count }
        // rows that this layout made take their click listeners on the main looper's next turn, as on a device
        shadowOf(Looper.getMainLooper()).idle(); layOut(list)
        return MainScreen.titles(list, id)
    }

    /** The texts in view [id] of the [count] items of a one-row (horizontal) list, scrolled to one by one. */
    fun strip(list: RecyclerView, id: Int, count: Int): List<String> {
        MainScreen.waitFor("$count items", clock = true) { list.adapter?.itemCount == count }
        return (0 until count).map { position ->
            list.scrollToPosition(position); layOut(list)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    fun current(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentByTag("current_fragment")

    /** Lays out a list tall enough for all its rows (a RecyclerView shows rows only after a layout pass). */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
    }
}
