/*
 * Walks from the main screen to a live BarcodeCaptureActivity that has already detected a code. It
 * opens the scanned badges page and lays the content out until the extra button exists, then taps
 * it and checks that the started intent targets the capture activity. It grants the camera
 * permission, builds the activity from that intent and delivers the code. The activity is returned
 * so callers can feed it more codes or follow the screens it starts.
 */
package com.teldelor.demo.barcode

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.vision.barcode.Barcode
import com.teldelor.demo.R
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.main.MenuSteps
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps to a badge scan from the main screen. */
internal object ScanSteps {

    /** Scanned badges from the drawer, "Scan badge", and the camera finding badge [code]. */
    fun scan(main: MainActivity, code: String): BarcodeCaptureActivity {
        MenuSteps.open<ScannedPagerFragment>(main, "Scanned badges")
        val content = main.findViewById<View>(R.id.navFragment)
        // A wrap counts only when it holds exactly one child, so the button is taken only once the
        // page has filled it.
        val button = { main.findViewById<ViewGroup>(R.id.additionalButtonWrap)?.takeIf { it.childCount == 1 }?.getChildAt(0) }
        waitFor("the scan button", clock = true) {
            // Measuring and laying out at a fixed 1080 by 1920 on each poll gives the page's views
            // a size, so that the button can appear.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            content.layout(0, 0, 1080, 1920)
            button() != null
        }
        button()!!.performClick()
        waitFor("the camera", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent, so later peeks see only activities started after
        // this one.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BarcodeCaptureActivity::class.java.name, intent.component?.className)
        // The permission is granted before setup, so the activity is created with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, intent).setup().get()
        // The code arrives as a QR barcode with the same raw and display value.
        camera.didCreateBarcode(Barcode(Barcode.QR_CODE, code, code, null))
        return camera
    }
}
