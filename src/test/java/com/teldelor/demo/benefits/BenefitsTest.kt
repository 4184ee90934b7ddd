package com.teldelor.demo.benefits

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.third.BenefitsTabThirdFragment
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Benefits: BenefitsViewModel reads api/user/getBenefits; the benefits of other types than 1 and 2 make the third tab, and the answer is kept. */
@RunWith(DeviceTestRunner::class)
class BenefitsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun benefitsMakeTheThirdTab() {
        val model = BenefitsViewModel()
        waitFor("the benefit tabs") { model.slidingItems.value != null }
        val tab = model.slidingItems.value!!.single()
        assertEquals(BenefitsTabThirdFragment::class.java, tab.fragmentClass)
        @Suppress("DEPRECATION")
        val shown = tab.bundle!!.getParcelableArrayList<Benefit>(BenefitsTabThirdFragment.ARG_BENEFITS)!!.map { it.name }
        assertEquals(listOf("Lounge access"), shown)
        assertEquals(listOf("Exhibitor guide", "Lounge access"), AppDelegate.instance.getBenefits()!!.benefits.map { it.name })
    }
}
