package com.teldelor.demo.benefits

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.third.BenefitsTabThirdFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.session.SessionScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Benefits from the menu: api/user/getBenefits, types 1 and 2 in the documents tab, the other types in the third tab; the answer is kept. */
@RunWith(DeviceTestRunner::class)
class BenefitsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun benefitsOpenFromTheMenuInTheirTabs() {
        val pager = SessionScreens.menu(MainScreen.launch(), "Benefits")
        assertTrue(pager is BenefitsFragment)
        assertEquals(listOf("Documents", "Benefits"), SessionScreens.tabs(pager, 2))

        val guides = SessionScreens.page(pager, "Documents", BenefitsTabSecondFragment::class.java)
        val guide = SessionScreens.rows(guides.requireView().findViewById<RecyclerView>(R.id.benefits_recycler_view), R.id.title) { it.isNotEmpty() }
        assertEquals(listOf("Exhibitor guide"), guide)

        val others = SessionScreens.page(pager, "Benefits", BenefitsTabThirdFragment::class.java)
        val lounge = SessionScreens.rows(others.requireView().findViewById<RecyclerView>(R.id.benefits_recycler_view), R.id.title) { it.isNotEmpty() }
        assertEquals(listOf("Lounge access"), lounge)
        assertEquals(listOf("Exhibitor guide", "Lounge access"), AppDelegate.instance.getBenefits()!!.benefits.map { it.name })
    }
}
