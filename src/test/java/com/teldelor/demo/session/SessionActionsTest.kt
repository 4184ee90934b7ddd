package com.teldelor.demo.session

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.session.ProfileSteps.io
import com.teldelor.demo.session.ProfileSteps.waitFor
import com.teldelor.demo.session.dialogs.SessionRatingViewModel
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.session.viewmodel.SessionProfileViewModel
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Session profile actions after sign-in: favourite, basket and rating, through the screens' ViewModels. */
@RunWith(DeviceTestRunner::class)
class SessionActionsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    private fun session(id: Long) = io { AppDelegate.instance.dbRepository!!.sessionById(id)!! }

    @Test
    fun favouriteBasketAndRating() {
        // favourite from the session profile, then cleared again
        val keynote = SessionProfileViewModel(session(41), null, null).apply { startRequestData() }
        keynote.changeFavorite()
        waitFor("the favourite on the server") { 41L in server.favourites(1, 101, EventState.FAVORITE_EVENT) }
        waitFor("the favourite in the app") { session(41).isFavorite && keynote.favoriteObject.value.isFavorite }
        keynote.changeFavorite()
        waitFor("the favourite cleared on the server") { 41L !in server.favourites(1, 101, EventState.FAVORITE_EVENT) }
        waitFor("the favourite cleared in the app") { !session(41).isFavorite && !keynote.favoriteObject.value.isFavorite }

        // a paid session goes into the basket
        val panel = SessionProfileViewModel(session(43), null, null).apply { startRequestData() }
        waitFor("the basket action") { panel.showScheduleAction.value == ScheduleActionState.Basket }
        panel.addSessionToBasket()
        waitFor("the basket confirmed") { panel.successBasket.value != null }
        assertEquals(listOf(43L), server.favourites(1, 101, EventState.SESSION_BASKET))
        waitFor("the basket in the app") { session(43).isInBasket && panel.showScheduleAction.value == ScheduleActionState.Hide }

        // the rating dialog's ViewModel stores the rating and marks it sent
        val rating = SessionRatingViewModel(UserSessionRatingEntity(42))
        rating.setStarRating(4)
        rating.note = "Clear talk"
        rating.saveRating()
        waitFor("the rating on the server") { server.sessionRatings(1, 101).isNotEmpty() }
        val stored = server.sessionRatings(1, 101).single()
        assertEquals(4, stored.get("rating").asInt)
        assertEquals("Clear talk", stored.get("notes").asString)
        waitFor("the rating sent in the app") { session(42).rating == UserSessionRatingEntity(42, 4, "Clear talk", true) }

        // what the server stored comes back alike in the next sync
        ProfileSteps.sync()
        assertFalse(session(41).isFavorite)
        assertTrue(session(43).isInBasket)
        assertEquals(4, session(42).rating?.rating)
    }

    @Test
    fun refusedActionsAreNotKept() {
        // a sold-out session: the server's refusal is the screen's message and nothing is in the basket
        val panelRow = server.event(1).commonTable("session").get(43)!!.deepCopy().apply { addProperty("maxTickets", 0) }
        server.event(1).commonTable("session").put(43, panelRow)
        val panel = SessionProfileViewModel(session(43), null, null).apply { startRequestData() }
        panel.addSessionToBasket()
        waitFor("the refusal") { panel.errorMessage.value != null }
        assertEquals("Sold out", panel.errorMessage.value!!.getValue())
        assertEquals(emptyList<Long>(), server.favourites(1, 101, EventState.SESSION_BASKET))
        assertFalse(session(43).isInBasket)
        assertFalse(panel.addToBasketProgress.value)

        // a favourite that never reaches the server is not kept, and the pending state is cleared
        val model = SessionProfileViewModel(session(42), null, null).apply { startRequestData() }
        server.shutdown()
        model.changeFavorite()
        Thread.sleep(1000)
        waitFor("the pending state cleared") { !session(42).progressUpdate }
        assertFalse(session(42).isFavorite)
        assertFalse(model.favoriteObject.value.isFavorite)
    }
}
