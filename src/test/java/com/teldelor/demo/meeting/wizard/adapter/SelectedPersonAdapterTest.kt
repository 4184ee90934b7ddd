package com.teldelor.demo.meeting.wizard.adapter

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The chips of the meeting wizard's hosts and guests follow a person's removable and placeholder flags. */
@RunWith(DeviceTestRunner::class)
class SelectedPersonAdapterTest {

    @Before
    fun quietFirebaseSessions() = Backend.quietFirebaseSessions()

    /** Runs the main looper and lays [list] out until [done] holds, at most five seconds. */
    private fun settle(list: RecyclerView, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun chipFollowsRemovableAndPlaceholderFlags() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = SelectedPersonAdapter { }
        list.adapter = adapter
        val ben = Account(AccountEntity(id = 102L, firstName = "Ben", lastName = "Okafor"))
        val chip = { list.getChildAt(0)?.findViewById<Chip>(R.id.container) }

        adapter.updateItems(listOf(AccountItemWrapper(ben, 1L, false, false)))
        assertTrue("ben's chip", settle(list) { chip()?.isCloseIconVisible == false })

        // a second candidate makes ben removable: the chip shows its close icon
        adapter.updateItems(listOf(AccountItemWrapper(ben, 1L, false, true)))
        assertTrue("the close icon", settle(list) { chip()?.isCloseIconVisible == true && chip()?.isEnabled == true })

        // with placeholders on, the chip shows ben's initials while his image loads
        adapter.updateItems(listOf(AccountItemWrapper(ben, 1L, true, true)))
        assertTrue("the placeholder", settle(list) { chip()?.isChipIconVisible == true })
    }
}
