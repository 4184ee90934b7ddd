/*
 * Shows the sync sheet in a bare AppCompatActivity, then recreates that activity the way a
 * configuration change does. It asserts that no fragment with the sheet's tag survives the
 * recreation.
 */
package com.teldelor.demo.schedule.calendar.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.DeviceTestRunner
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The schedule's menu sheet when the screen that shows it is re-created (a rotation). */
@RunWith(DeviceTestRunner::class)
class SyncToCalendarBottomSheetDialogTest {

    @Test
    fun aSheetOpenWhileTheScreenTurnsCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SyncToCalendarBottomSheetDialog(object : SyncToCalendarClickListener {
            override fun onSyncToCalendarClick() = Unit
            override fun onExportDataClick() = Unit
        }).show(screen.get().supportFragmentManager, "SyncToCalendarBottomSheetDialog")
        // show() commits its transaction asynchronously. Without idling, the tag lookup would
        // already be null, and the final null check would prove nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("SyncToCalendarBottomSheetDialog"))
        // recreate() tears down the activity and builds a new one. get() then returns that new
        // instance, whose fragment manager is the one checked.
        val turned = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag("SyncToCalendarBottomSheetDialog"))
    }
}
