package com.teldelor.demo.recommendations

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Recommendations: the sync's RecommendationManager fetches api/account/recommendations into the DB; the menu's screen shows them. */
@RunWith(DeviceTestRunner::class)
class RecommendationsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun recommendedExhibitorsAndProductsReachTheScreen() {
        val main = MainScreen.launch()
        val screen = MenuSteps.open<RecommendationsFragment>(main, "Recommended").requireView()
        // the stand-in recommends every exhibitor (by its account) and the products anna has not favoured: all three of the seed's
        assertEquals(listOf("Lumen Works", "Optik Nord", "Solaris Sensors"), MenuSteps.strip(screen.findViewById(R.id.exhibitors_list), R.id.name, 3).sorted())
        assertEquals(listOf("LX-5 light sensor", "PIR-200 motion sensor", "Panel 60"), MenuSteps.strip(screen.findViewById(R.id.products_list), R.id.name, 3).sorted())
        assertTrue(server.favourites(1, 101, EventState.FAVORITE_PRODUCTS).isEmpty())
    }
}
