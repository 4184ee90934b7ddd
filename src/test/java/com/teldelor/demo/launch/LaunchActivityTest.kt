package com.teldelor.demo.launch

import com.teldelor.demo.app.EPApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import android.view.View
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import org.robolectric.RuntimeEnvironment

@RunWith(DeviceTestRunner::class)
class LaunchActivityTest {

    @Test
    fun appStartsOnTheLaunchScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is EPApplication)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // the launch layout is bound and its toolbar is the action bar
        assertNotNull(activity.findViewById<View>(R.id.toolbar))
        assertNotNull(activity.supportActionBar)
        assertTrue(!activity.isFinishing)
    }
}
