/*
 * Hosts a navigation graph and keeps the status bar colored to match the current color scheme.
 * After the content view is set and the nav controller found, a coroutine collects the app-wide
 * color-time signature flow. Each value that differs from the last applied one is stored in
 * colorTime and triggers updateColors. updateColors then calls setSystemBarTheme, which picks
 * light or dark status bar icons.
 */
package com.teldelor.demo.schedule.calendar

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySyncToCalendarBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.activityBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.navigation.Navigation
import androidx.navigation.NavController

class SyncToCalendarActivity : AppCompatActivity() {
    private val binding: ActivitySyncToCalendarBinding by activityBinding(R.layout.activity_sync_to_calendar)
    private val viewModel: SyncToCalendarViewModel by viewModels()
    /**
     * Last applied color signature; only an emitted value different from this one causes a
     * recolor.
     */
    internal var colorTime: Long = 0
    lateinit var calendarNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        calendarNavController = Navigation.findNavController(this, R.id.cal_nav_fragment)

        // The collection is launched into the lifecycle-bound scope, so it stops when the
        // activity's lifecycle ends.
        lifecycleScope.launchWhenCreated {
            AppDelegate.instance.colorTimeSignature
                .onEach { newTime ->
                    if (colorTime != newTime) {
                        colorTime = newTime
                        updateColors()
                    }
                }.launchIn(this)
        }

    }

    internal fun updateColors() {
        val color1 = ColorManager.color1
        // The status bar uses the lightened form of color1 returned by changeColorLight.
        val color = ColorManager.changeColorLight(color1)
        window.statusBarColor = color
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default icon style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(ColorManager.isColorDark(color))
        }
    }

    /**
     * When pIsDark is true, the light-status-bar bit is cleared so that icons show light on the
     * dark bar. When it is false, the bit is set for dark icons. Masking the current flags leaves
     * every other system UI flag unchanged.
     */
    fun setSystemBarTheme(pIsDark: Boolean) {

        // Fetch the current flags.
        val lFlags = window.decorView.systemUiVisibility
        // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
        window.decorView.systemUiVisibility =
            if (pIsDark) lFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else lFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


}
