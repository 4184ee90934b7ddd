/*
 * Base activity that paints its toolbar, status bar and menu action views with colors from
 * ColorManager and swaps the toolbar title typeface. setSupportActionBar remembers the toolbar and
 * colors it at once. While the activity is resumed, a collector started in onCreate reacts to each
 * emission of the app-wide color signature and title typeface flows by calling updateColors and
 * updateTypeface, which subclasses may override. updateColors derives the status-bar color from
 * color1 and chooses status-bar icon brightness to contrast with it.
 */
package com.teldelor.demo.activities

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.changeTypeface
import com.teldelor.libraries.utils.extension.updateItemsColor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    companion object {
        private val TAG = BaseActivity::class.java.simpleName
    }

    /**
     * Toolbar passed to setSupportActionBar, kept so later color and typeface updates can reach
     * it; cleared in onDestroy.
     */
    private var toolbarBase: Toolbar? = null

    /**
     * Built on first use from the superclass delegate and returned by getDelegate every time after
     * that.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        super.getDelegate()
    }

    private fun colorizeToolbar(toolbar: Toolbar?) {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ColorManager.color1))
        toolbar?.let {
            it.setTitleTextColor(ColorManager.color3)
            it.setSubtitleTextColor(ColorManager.color3)
            it.setBackgroundColor(ColorManager.color1)
            // SRC_ATOP keeps each icon's alpha but replaces its colors with color3, so ImageView
            // children such as the navigation icon become one-color glyphs.
            val filter = PorterDuffColorFilter(ColorManager.color3, PorterDuff.Mode.SRC_ATOP)
            (0 until it.childCount).forEach { childAt ->
                val child = it.getChildAt(childAt)
                if (child is ImageView) {
                    child.drawable?.colorFilter = filter
                }
            }
            // The icon is wrapped before tinting so DrawableCompat can apply the tint; a null
            // overflow icon stays null.
            it.overflowIcon = it.overflowIcon?.let { icon ->
                DrawableCompat.wrap(icon).also {
                    DrawableCompat.setTint(it, ColorManager.color3)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        lifecycleScope.launch {
            // The block restarts on each resume and is cancelled when the activity leaves RESUMED,
            // so both collectors, launched into this block's scope, run only while resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppDelegate.instance.colorTimeSignature
                    .onEach { updateColors() }
                    .launchIn(this)

                AppDelegate.instance.titleTypeFace
                    .onEach { typeface ->
                        typeface?.let {
                            updateTypeface(it)
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    override fun onDestroy() {
        toolbarBase = null
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        (0 until menu.size()).forEach { item ->
            val actionView = menu[item].actionView
            // Only action views that are ViewGroups are recolored; this runs each time the menu is
            // prepared, before the default handling.
            if (actionView is ViewGroup) {
                actionView.updateItemsColor(ColorManager.color3)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setSupportActionBar(toolbarBase: Toolbar?) {
        super.setSupportActionBar(toolbarBase)
        this.toolbarBase = toolbarBase
        colorizeToolbar(toolbarBase)
    }

    fun setSystemBarTheme(dark: Boolean) {
        // Fetch the current flags.
        val systemUiVisibility = window.decorView.systemUiVisibility
        // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
        window.decorView.systemUiVisibility = when(dark) {
            // Dark background: the light-status-bar bit is cleared so icons draw light; all other
            // flags in the bitmask are kept.
            true -> systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            false -> systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    protected open fun updateColors() {
        val colorSpecial = ColorManager.changeColorLight(ColorManager.color1)
        Log.d(TAG, "color: ${ColorManager.color1}, color updated: $colorSpecial")
        window.statusBarColor = colorSpecial
        // The light-status-bar flag exists from API 23, so older versions keep their default icon
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(ColorManager.isColorDark(colorSpecial))
        }
        colorizeToolbar(toolbarBase)
    }

    override fun getDelegate(): AppCompatDelegate {
        return appCompatDelegate
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
    }

    protected open fun updateTypeface(typeFace: Typeface) {
        toolbarBase?.let {
            it.changeTypeface(typeFace)
        }
    }
}
