/*
 * Signs in with an exhibitor's account and lays out the drawer until its "Company profile" item is
 * bound, then clicks that item. The test waits until the tagged current fragment is a
 * CompanyProfileFragment showing the company's title. Then it checks the description shown on the
 * same view.
 */
package com.teldelor.demo.exhibitor

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.profile.CompanyProfileFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** An exhibitor's account (Ben, Solaris Sensors) sees its company's profile from the drawer. */
@RunWith(DeviceTestRunner::class)
class CompanyProfileTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun bensCompanyProfileShowsSolarisSensors() {
        val main = MainScreen.launch("ben@example.org", "demo456")
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        // the drawer laid out tall enough for its account section too
        waitFor("the menu") { drawer.measure(0, 0); drawer.layout(0, 0, 1080, 20000); MainScreen.titles(drawer).contains("Company profile") }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Company profile").performClick()
        // Every step is null-safe, so the wait keeps polling while the tagged fragment is missing,
        // is some other type, or has no view yet.
        waitFor("the company profile", clock = true) {
            (main.supportFragmentManager.findFragmentByTag("current_fragment") as? CompanyProfileFragment)?.view
                ?.findViewById<TextView>(R.id.exhibitor_title)?.text?.toString() == "Solaris Sensors"
        }
        // The wait above has already proved that the tagged fragment exists and has a view, so the
        // non-null assertion holds here.
        val profile = main.supportFragmentManager.findFragmentByTag("current_fragment")!!.requireView()
        assertEquals("Light and motion sensors for buildings.", profile.findViewById<TextView>(R.id.description_text).text.toString())
    }
}
