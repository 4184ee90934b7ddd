package com.teldelor.demo.participant

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.products.ProductProfileActivity
import com.teldelor.demo.tools.services.SynchroBoundedService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Favourites of an exhibitor and a product, each from its profile screen's star: the stand-in keeps them, and so does a later sync. */
@RunWith(DeviceTestRunner::class)
class FavouritesTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private val repository get() = AppDelegate.instance.dbRepository!!

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Opens [menu] from the menu list [menus], taps the row named [row] and builds the profile screen it starts. */
    private fun <A : Activity> profile(main: MainActivity, menus: Int, menu: String, row: String, screen: Class<A>): A {
        val menuList = main.findViewById<RecyclerView>(menus)
        waitFor("$menu in the menu") { menu in MainScreen.titles(menuList) }
        MainScreen.rowWithTitle(menuList, R.id.title_menu, menu).performClick()
        val list = { main.supportFragmentManager.findFragmentByTag("current_fragment")?.view?.findViewById<RecyclerView>(R.id.contentListView) }
        waitFor("$row in $menu", clock = true) {
            list()?.run { measure(0, 0); layout(0, 0, 1080, 1920); row in MainScreen.titles(this, R.id.name) } == true
        }
        // the rows that this layout made take their click listeners on the main looper's next turn, as on a device
        shadowOf(Looper.getMainLooper()).idle(); list()!!.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        MainScreen.rowWithTitle(list()!!, R.id.name, row).findViewById<View>(R.id.wrapper).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Taps the screen's star and waits until the stand-in's [list] and the app's DB hold (or no longer hold) [id]. */
    private fun star(screen: Activity, list: String, id: Long, favourite: Boolean, inDb: suspend () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the star takes a tap ~750 ms after its last
        screen.findViewById<View>(R.id.starButton).performClick()
        waitFor("$list $id on the server", clock = true) { (id in server.favourites(1, 101, list)) == favourite }
        waitFor("$list $id in the app", clock = true) { io(inDb) == favourite }
    }

    @Test
    fun favouritesReachTheServerAndStay() {
        val main = MainScreen.launch()
        val solaris = suspend { repository.exhibitorAccountById(11)!!.isFavorite }
        val sensor = suspend { repository.productById(21)!!.isFavorite }

        val exhibitor = profile(main, R.id.menu_list_view, "Exhibitors", "Solaris Sensors", ExhibitorProfileActivity::class.java)
        star(exhibitor, EventState.CONNECTION, 102, true, solaris)
        val product = profile(main, R.id.menu_list, "Products", "PIR-200 motion sensor", ProductProfileActivity::class.java)
        star(product, EventState.FAVORITE_PRODUCTS, 21, true, sensor)

        // the device runs the app's bound sync service; its first tick (30 s) syncs, and the favourites stay
        val sync = Robolectric.buildService(SynchroBoundedService::class.java).create().get()
        val synced = AppDelegate.instance.dbRoom.userLastTimestamp
        sync.onBind(Intent(main, SynchroBoundedService::class.java))
        waitFor("a background sync") { AppDelegate.instance.dbRoom.userLastTimestamp != synced }
        assertTrue(io(solaris) && io(sensor))
        sync.onUnbind(null)

        // a second tap clears each again
        star(exhibitor, EventState.CONNECTION, 102, false, solaris)
        star(product, EventState.FAVORITE_PRODUCTS, 21, false, sensor)
    }
}
