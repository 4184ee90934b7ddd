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
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.teldelor.demo.main.MainScreen
import java.io.File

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
        // on this device (SDK 35) the storage permissions grant nothing and none is granted: the launch screen
        // asks for none and copies the floor plan files to the app's own folder all the same
        assertTrue(shadowOf(activity).lastRequestedPermission?.requestedPermissions.orEmpty()
            .none { it == Manifest.permission.WRITE_EXTERNAL_STORAGE })
        val index = File(EPApplication.floorPlanInfoHelper.baseUrl, "index.html")
        MainScreen.waitFor("the floor plan files copied") { index.exists() }
    }
}
