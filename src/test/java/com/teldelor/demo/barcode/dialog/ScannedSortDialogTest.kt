/*
 * Shows a sort sheet on a bare AppCompatActivity with one order and a listener that ignores the
 * choice. It drains the looper so the show is committed, then re-creates the activity. The new
 * activity's fragment manager must have no fragment under the dialog's tag.
 */
package com.teldelor.demo.barcode.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.barcode.Constants
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The sort sheet when the screen that shows it is re-created (a rotation). */
@RunWith(DeviceTestRunner::class)
class ScannedSortDialogTest {

    @Test
    fun aSheetOpenWhileTheScreenTurnsCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val order = ScannedSortModel(Constants.ScannedSortEnum.SORT_BY_FIRST_NAME, isAscending = true, isChecked = true)
        ScannedSortDialog(listOf(order), object : ScannedSortListener {
            override fun handleSelectedSortingOrder(orderModel: ScannedSortModel) = Unit
        }).show(screen.get().supportFragmentManager, ScannedSortDialog.TAG)
        // show() commits asynchronously, and idling the looper applies it before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag(ScannedSortDialog.TAG))
        // recreate() returns the controller holding a new activity instance, and the sheet must
        // not come back in it.
        val turned = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag(ScannedSortDialog.TAG))
    }
}
