/*
 * Checks that an OnSingleClickListener with a 500 ms interval passes the first click, drops
 * repeats until the Robolectric main looper has advanced the full 500 ms, and then lets the next
 * click through.
 */
package com.teldelor.libraries.utils

import android.os.Looper
import android.view.View
import android.app.Activity
import com.teldelor.libraries.utils.extension.OnSingleClickListener
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.teldelor.demo.DeviceTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class OnSingleClickListenerTest {

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        var clicks = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // attached, as in the app: a detached view holds posted work until it is attached
        val view = View(activity).also { activity.setContentView(it) }
        view.setOnClickListener(OnSingleClickListener({ clicks++ }, 500))
        view.performClick()
        // Given immediately after the first click, this one is dropped.
        view.performClick()
        assertEquals(1, clicks)
        // At 499 ms the interval has not yet passed, so the click that follows is still dropped.
        shadowOf(Looper.getMainLooper()).idleFor(499, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(1, clicks)
        // One more millisecond brings the total to 500, so the next click counts.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(2, clicks)
    }
}
