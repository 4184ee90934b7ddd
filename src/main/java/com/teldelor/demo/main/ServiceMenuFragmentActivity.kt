/*
 * Opens a screen whose navigation start point and title come from the menu type in the launching
 * intent. openServiceMenu puts that menu type and any caller extras into the intent. onCreate
 * reads them back, sets the toolbar title from the type's string, and on first creation starts the
 * nav_main graph at the type's navigation id, with all intent extras as its arguments.
 */
package com.teldelor.demo.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityServiceMenuFragmentBinding
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.libraries.utils.extension.activityBinding

class ServiceMenuFragmentActivity : BaseCheckAuthActivity() {

    private val binding by activityBinding<ActivityServiceMenuFragmentBinding>(
        R.layout.activity_service_menu_fragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The safe cast gives null when the extra is missing or of another type; the title is then
        // null and no graph is set.
        val menuType = intent.getSerializableExtra(ARG_MENU_TYPE) as? ApplicationMenuType
        val arg = menuType?.titleStringId?.let { this.getString(it) }

        title = arg

        // After recreation the NavHostFragment restores its own graph and back stack, so setting
        // the graph again here would reset them.
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController
            val navGraph = navController.navInflater.inflate(R.navigation.nav_main)

            // Without a menu type this return leaves onCreate early, skipping setGraph and
            // invalidateOptionsMenu.
            val startDestinationId = menuType?.navigationId ?: return
            navGraph.setStartDestination(startDestinationId)

            // The whole extras bundle, including the ARG_MENU_TYPE entry, becomes the start
            // destination's arguments.
            val startDestinationArgs = intent.extras ?: Bundle()

            navController.setGraph(navGraph, startDestinationArgs)
        }

        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        private val TAG = ServiceMenuFragmentActivity::class.java.simpleName
        internal val ARG_MENU_TYPE = "$TAG.menu.type"

        fun Context.openServiceMenu(
            menuType: ApplicationMenuType,
            bundle: Bundle?
        ) {
            val intent = Intent(this, ServiceMenuFragmentActivity::class.java)
            // An instance already in the task is finished with the activities above it and made
            // anew from this intent, as onCreate reads the menu type and extras.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(ARG_MENU_TYPE, menuType)
            // Caller extras are added after the menu type, so a bundle key equal to ARG_MENU_TYPE
            // replaces it.
            bundle?.let { intent.putExtras(bundle) }
            startActivity(intent, null)
        }

    }
}
