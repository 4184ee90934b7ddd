/*
 * Opens the social wall from the menu and checks that it lists one post from each of four sources,
 * in a fixed order. Each row is read as a pair of its label and its title. The post texts are
 * compared after skipping the first row.
 */
package com.teldelor.demo.social

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The social wall from the menu: the event's Facebook page, its tweets (Twitter Kit's client), YouTube uploads and
 * Pinterest pins, which the stand-in answers for the outside hosts, newest first.
 */
@RunWith(DeviceTestRunner::class)
class SocialWallTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun wallShowsEachSourcesItems() {
        val main = MainScreen.launch()
        val list = MenuSteps.open<SocialFragment>(main, "Social wall").requireView().findViewById<RecyclerView>(R.id.social_list)
        // Lays the list out on each call so newly arrived rows are bound before their labels and
        // titles are read; zip pairs them by row position and drops any extra items from the
        // longer list.
        val shown = {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            MainScreen.titles(list, R.id.label).zip(MainScreen.titles(list, R.id.title))
        }
        MainScreen.waitFor("the posts of the four sources", clock = true) { shown().size == 4 }
        assertEquals(listOf(
            "posted" to "https://facebook.example/demoexpo",
            "tweeted" to "Demo Expo",
            "uploaded" to "A walk through Hall A",
            "pinned" to "Stand ideas"
        ), shown())
        // drop(1) skips the first row's text, so only the texts of the other three rows are
        // compared.
        assertEquals(listOf("Doors open at nine on the first day #demoexpo", "The stands of Hall A before the doors open.",
            "Light stands from last year."), MainScreen.titles(list, R.id.text).drop(1))
    }
}
