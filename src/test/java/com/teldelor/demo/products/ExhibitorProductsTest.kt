package com.teldelor.demo.products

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

/** An exhibitor's own products: the menu's ExhibitorProducts list shows the products of the signed-in exhibitor. */
@RunWith(DeviceTestRunner::class)
class ExhibitorProductsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun exhibitorListsItsOwnProducts() {
        val main = MainScreen.launch("ben@example.org", "demo456")
        val list = MenuSteps.open<ProductsListFragment>(main, "Our products").requireView().findViewById<RecyclerView>(R.id.contentListView)
        // The names are sorted before comparing, so the check holds whatever order the rows appear
        // in. The count 2 passed to MenuSteps.rows equals the expected list's length.
        assertEquals(listOf("LX-5 light sensor", "PIR-200 motion sensor"), MenuSteps.rows(list, R.id.name, 2).sorted())
    }
}
