package com.teldelor.demo.participant

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel
import com.teldelor.demo.products.ProductProfileViewModel
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.io
import com.teldelor.demo.session.ProfileSteps.waitFor
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Favourites of a person, an exhibitor and a product from their profile screens' ViewModels, and of a file (briefcase). */
@RunWith(DeviceTestRunner::class)
class FavouritesTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    private val repository get() = AppDelegate.instance.dbRepository!!

    /** Favours through [model], then clears: each time the stand-in's list and the app's DB and screen follow, and a sync keeps it. */
    private fun <T : FavoriteInterface> toggle(model: FavoriteProfileViewModel<T>, serverList: String, serverId: Long, inDb: () -> Boolean) {
        model.startRequestData()
        model.changeFavorite()
        waitFor("$serverList $serverId on the server") { serverId in server.favourites(1, 101, serverList) }
        waitFor("$serverList $serverId in the app") { io(inDb) && model.favoriteObject.value.isFavorite }
        ProfileSteps.sync()
        assertTrue("$serverList $serverId in the app after a sync", io(inDb))
        model.changeFavorite()
        waitFor("$serverList $serverId cleared on the server") { serverId !in server.favourites(1, 101, serverList) }
        waitFor("$serverList $serverId cleared in the app") { !io(inDb) && !model.favoriteObject.value.isFavorite }
        ProfileSteps.sync()
        assertFalse("$serverList $serverId back after a sync", io(inDb))
    }

    @Test
    fun favouritesAreStoredAndCleared() {
        val clara = io { runBlocking { repository.person(103).first()!! } }
        toggle(PersonProfileViewModel(clara, PersonProfileViewModel.PersonType.Visitor, null, null, null, null, null),
            EventState.CONNECTION, 103) { runBlocking { repository.person(103).first()!!.isFavorite } }

        val solaris = io { repository.exhibitorAccountById(11)!! }
        toggle(ExhibitorProfileViewModel(solaris, null, null, false, false, null),
            EventState.CONNECTION, solaris.id) { repository.exhibitorAccountById(11)!!.isFavorite }

        // a file in the briefcase, from the content list's item (the seed has no files: put in through the app's DAO)
        io { AppDelegate.instance.dbRoom.contentImageDAO().insert(ContentEntity.ContentImageEntity(61, "${server.url}files/0", "png", "Hall plan")) }
        io { repository.contentImageById(61)!! }.changeFavorite(true, AppDelegate.instance.updateRepository) { _, _ -> }
        waitFor("the file in the briefcase on the server") { 61L in server.favourites(1, 101, EventState.BRIEFCASE_IMAGES) }
        waitFor("the file in the app's briefcase") { io { runBlocking { repository.contentFavorite().first() } }.map { it.id } == listOf(61L) }
        io { repository.contentImageById(61)!! }.changeFavorite(false, AppDelegate.instance.updateRepository) { _, _ -> }
        waitFor("the file out of the briefcase on the server") { 61L !in server.favourites(1, 101, EventState.BRIEFCASE_IMAGES) }
        waitFor("the file out of the app's briefcase") { io { runBlocking { repository.contentFavorite().first() } }.isEmpty() }

        val sensor = io { repository.productById(21)!! }
        toggle(ProductProfileViewModel(sensor, null, null, null),
            EventState.FAVORITE_PRODUCTS, 21) { repository.productById(21)!!.isFavorite }
    }
}
