package com.teldelor.demo.recommendations

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Recommendations: the sync's RecommendationManager fetches api/account/recommendations into the DB; the screen's ViewModel shows them. */
@RunWith(DeviceTestRunner::class)
class RecommendationsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun recommendedProductsReachTheScreen() {
        waitFor("the recommendations request") { server.requests.any { it.startsWith("GET /api/account/recommendations") } }
        val model = RecommendationsViewModel()
        // the stand-in recommends the products anna has not favoured: all three of the seed's
        waitFor("the recommended products on the screen") { model.products.value?.map { it.item.id }?.sorted() == listOf(21L, 22L, 23L) }
        assertTrue(server.favourites(1, 101, EventState.FAVORITE_PRODUCTS).isEmpty())
    }
}
