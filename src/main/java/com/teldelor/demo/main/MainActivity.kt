/*
 * MainActivity hosts the main screen: a drawer menu fragment, a bottom bar fragment and a content
 * container where the chosen menu's fragment is shown. Taps on the bottom bar and drawer items go
 * to MainViewModel.selectMenu. The activity observes the view model's menuAction and
 * actionFromNotification streams and reacts by swapping the content fragment, opening a profile or
 * link, or leaving through logout or relaunch. Companion builders create Intents that re-enter
 * this activity with an action and extras, and onNewIntent passes them to the view model. Storage
 * and camera permission results share one request code and resolve a single pending callback.
 */
package com.teldelor.demo.main

import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfileByAccountId
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.app.FinishStackActivityAction
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.ActivityMainBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardFragment
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.RequestPermissionListener
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.ServiceMenuFragmentActivity.Companion.openServiceMenu
import com.teldelor.demo.main.menu.MainMenuFragment
import com.teldelor.demo.main.menu.MenuBottomFragment
import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.services.SynchroBoundedService
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.equalBundle
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.getObjectScopeName
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.openInIntent
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.collections.indexOf

class MainActivity : BaseCheckAuthActivity(),
    AlertDialogFragment.AlertDialogListener,
    DrawerControllerEnableMenuInterface,
    RequestPermissionListener,
    NavigationView.OnNavigationItemSelectedListener,
    MenuBottomFragment.MenuBarInteraction
{

    // Built by its factory with this activity; menuAction, actionFromNotification and blockScreen
    // from it drive the UI in onCreate.
    private val viewModel: MainViewModel by viewModels { MainViewModel.ViewModelFactory(this) }
    internal val binding: ActivityMainBinding by activityBinding(R.layout.activity_main)
    // Cleared by chooseEvent and logOut before the activity leaves.
    private var enableStartPeriodicSynchro = true

    private var serviceConnection: ServiceConnection? = null
    private var isServiceBounded: Boolean = false
    private var synchroService: SynchroBoundedService? = null
    // Set elsewhere; onRequestPermissionsResult calls it once when CAMERA is granted and then
    // clears it.
    private var onCameraPermissionListener: OnCameraPermissionInterface? = null
    // Pending callback from requestWriteExternalPermission; onRequestPermissionsResult runs it
    // only when every returned permission was counted as granted, and clears it after any
    // non-empty result.
    private var onRequestFinish: (() -> Unit)? = null
    private var hamburgerMenu: MenuItem? = null

    // Lazy so the lookup of the nav host view waits until the layout has been set.
    private val navController by lazy { findNavController(R.id.navFragment) }
    // Two-step exit: a back press that opens the drawer sets this, a second back press with the
    // drawer still open shows the exit dialog, and closing the drawer resets it.
    private var readyToCloseApp: Boolean = false
    private var currentFragmentTitle: String? = null
    private val toUpperConfig = AppDelegate.instance.commonSettings.titleUppercase

    private val badgeColorBg: Int by lazy {
        ContextCompat.getColor(this@MainActivity, R.color.badge_background)
    }
    // Compared by itemId in onNavigationItemSelected; a repeated tap on the same item only closes
    // the drawer.
    private var lastMenuItem: MenuItem? = null
    // Indexed by MenuItem.order in onNavigationItemSelected, so an item with order 2 maps to the
    // third container.
    private var navBarMenuList: List<MenuItemContainer>? = null

    //region overriden

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppDelegate.instance.analyticManager.sendTimingAnalytic("/main")
        window.allowEnterTransitionOverlap = false
        window.allowReturnTransitionOverlap = false

        setSupportActionBar(binding.toolbar)
        // Passing REQUEST_PERMISSIONS routes any resulting permission callback into
        // onRequestPermissionsResult.
        AppDelegate.instance.checkStoragePermissionGranted(this, REQUEST_PERMISSIONS)

        // attach the view to top fragments
        val fragmentMenu = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MENU)
        // After recreation the fragment manager restores fragments under their tags, so adding
        // only when the tag lookup finds nothing avoids a second menu fragment in the container.
        if (fragmentMenu == null) {
            val fragment = MainMenuFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_container_view, fragment, TAG_FRAGMENT_MENU)
                .commit()
        }

        val fragmentMenuBar = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MENU_BOTTOM)
        if (fragmentMenuBar == null) {
            val fragment = MenuBottomFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_bottom_container, fragment, TAG_FRAGMENT_MENU_BOTTOM)
                .commit()
        }

        //region init drawer

        val drawerListener = object: ActionBarDrawerToggle(this, binding.drawerLayout, null,
            R.string.drawer_open, R.string.title_activity_launch
        ) {
            // Closing restores the selected menu's title and resets readyToCloseApp, so the next
            // back press opens the drawer again instead of asking to quit.
            override fun onDrawerClosed(drawerView: View) {
                readyToCloseApp = false
                supportActionBar?.title = viewModel.selectedMenuItem?.menu?.title?.fromHtml()
                hideKeyboard(binding.root)
                invalidateOptionsMenu()
            }

            // While open the bar shows the event title, and the options menu is rebuilt against
            // the new drawer state.
            override fun onDrawerOpened(drawerView: View) {
                hideKeyboard(binding.root)
                invalidateOptionsMenu()
                supportActionBar?.title = AppDelegate.instance.event?.title?.fromHtml()?.toString()
            }
        }
        binding.drawerLayout.addDrawerListener(drawerListener)
        // Aligns the toggle with whatever state the drawer is already in, for example after
        // recreation.
        drawerListener.syncState()

        //endregion

        lifecycleScope.launch {
            // Collected in lifecycleScope; each true emission disables the root view and false
            // enables it again.
            viewModel.blockScreen.onEach { isBlock ->
                binding.root.isEnabled = !isBlock
            }.launchIn(this)
        }

        // A null event or an event with null info is ignored. Owners of an exhibitor get the
        // exhibitor profile; speakers or moderators get the speaker profile with the moderator
        // flag; anyone else gets the contact profile. Meeting actions do nothing here.
        viewModel.actionFromNotification.observe(this) { event ->
            val action = event?.infoOrNull ?: return@observe
            when (action) {
                is ActionFromNotification.Meeting -> {}
                is ActionFromNotification.Account -> {
                    if (action.account.account.exhibitorRole == ExhibitorRole.Owner)
                        showExhibitorProfileByAccountId(action.account.accountId)
                    else if (action.account.isSpeaker || action.account.account.isModerator)
                        startSpeakerProfile(action.account, null, action.account.account.isModerator)
                    else
                        EditContactActivity.showProfileBy(this, action.account.id)
                }

                is ActionFromNotification.OpenLink -> {
                    // The event web URL is passed with the link and statId so the link helper can
                    // resolve and count it.
                    LocalLinkFabric.openNotificationLink(this, AppDelegate.instance.event?.webUrl, action.link, action.statId)
                }
            }
        }

        // Logout, Login and ChooseEvent leave this screen; every other menu type is shown as a
        // fragment through showActionFragment.
        viewModel.menuAction.observe(this) { menuEvent ->
            val container: MenuActionContainer = menuEvent?.infoOrNull ?: return@observe

            when (container.menu.menuType) {
                ApplicationMenuType.Logout -> logOut()
                ApplicationMenuType.Login -> startLaunchActivity(needLogin = true)
                ApplicationMenuType.ChooseEvent -> {
                    chooseEvent()
                }
                else -> showActionFragment(container)
            }
        }
    }

    // Finishes first, then asks AppDelegate to open event selection.
    private fun chooseEvent() {
        enableStartPeriodicSynchro = false
        finish()
        AppDelegate.instance.chooseEventLaunchActivity()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background.
        tryToStartServiceSynchronization()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun updateColors() {
        super.updateColors()
    }

    // Back is swallowed while a deep link carries activationInfo. Otherwise, with the drawer
    // closed, the first press opens it and arms readyToCloseApp; a second press while it is open
    // shows the exit dialog and closes the drawer. If the drawer was opened another way the flag
    // is false, so back only closes it.
    override fun onBackPressed() {
        if (AppDelegate.instance.getDeepLink()?.activationInfo != null) return

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            if (readyToCloseApp) {
                readyToCloseApp = false
                exit()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            readyToCloseApp = true
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        "onNewIntent($intent)"
        // The view model reads the new action and extras, for example from openMenu or a
        // notification intent.
        viewModel.updateIntent(intent)
    }

    // endregion

    private fun startLaunchActivity(needLogin: Boolean = false) {
        // The activity finishes, then LaunchActivity starts in a cleared task with TAG_START_LOGIN
        // set from needLogin. A negative request code means no result comes back.
        finish()
        val intent = Intent(this, LaunchActivity::class.java)
        intent.putExtra(LaunchActivity.TAG_START_LOGIN, needLogin)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityForResult(intent, -1, null)
    }

    // Yes finishes the activity and No only dismisses the dialog.
    private fun exit() {
        val builder = AlertDialog.Builder(this)
        val alert = builder.create()
        alert.setTitle("Exit")
        alert.setMessage(getString(R.string.confirm_quit))
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes)
        ) { _, _ ->
            finish()
        }
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no)
        ) { _, _ -> alert.dismiss() }
        alert.setIcon(R.mipmap.ic_launcher)
        alert.show()
    }

    // Priority goes MapsPeople if an API key is configured, then Renlevex if an entry matches
    // the current event, then the standard plan. With no event, id 0 is used for the match.
    private fun getFloorPlanFragment(): Class<out Fragment> {
        val currentEventId = AppDelegate.instance.event?.id ?: 0L
        // The else branch is null ?: (...), so whenever no MapsPeople key is set, the elvis falls
        // through to the Renlevex test.
        val fragment =
            if (AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey != null) FloorPlanMIFragment::class.java
            else null
                ?: if (AppDelegate.instance.commonSettings.floorPlan?.renleVex?.any { it.event == currentEventId } == true)
                    FloorPlanRenlevexFragment::class.java
                else FloorPlanStandardFragment::class.java

        return fragment
    }

   private fun logOut() {
       enableStartPeriodicSynchro = false
       AppDelegate.instance.userStop()
       // Without startLoginEnable the user is stopped but this activity stays on screen.
       if (AppDelegate.instance.config?.startLoginEnable == true) {
           startLaunchActivity()
       }
   }

   // Tagged with TAG_DIALOG_FRAGMENT_UPDATE, which onAlertDialogDismiss and onConfirm match to
   // finish or open the store page.
   private fun onCriticalUpdate() {
      val updateFragment = AlertDialogFragment.newInstance(
          context = this@MainActivity,
          title = R.string.dialog_critical_update_title,
          message = getString(R.string.dialog_critical_update),
          positiveButtonTitle = R.string.dialog_update_button)

       updateFragment.show(supportFragmentManager, TAG_DIALOG_FRAGMENT_UPDATE)
   }

   private fun tryToStartServiceSynchronization() {}

    // True while the end drawer is open, which the drawer listener's invalidateOptionsMenu calls
    // re-evaluate.
    override fun hideOptionsMenu(): Boolean = binding.drawerLayout.isDrawerOpen(GravityCompat.END)

    // With no actionFragment class only the title changes. A current fragment of the same class
    // with equal arguments is kept without a transaction. Otherwise Floorplan menus pick their
    // class through getFloorPlanFragment, and the Renlevex plan opens a separate activity and
    // leaves the current fragment in place. Every other class is built through the fragment
    // factory and replaces the content under FRAGMENT_TAG_CURRENT, so the next call can find it.
    private fun showActionFragment(container: MenuActionContainer) {
        container.navData.actionFragment?.also {actionFragmentClazz ->
            val prevFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_CURRENT)
            logV { "showActionFragment# prevFragment.arguments: ${prevFragment?.arguments}"}
            logV { "showActionFragment# prevFragment: ${prevFragment?.getObjectScopeName()}"}
            // Both the class and the argument bundle must match; a different bundle for the same
            // class still builds a new fragment.
            val equalsBundle =
                prevFragment?.javaClass == actionFragmentClazz &&
                        prevFragment.arguments?.equalBundle(container.navData.bundle) == true
            logV { "showActionFragment# equalsBundle: $equalsBundle"}
            if (prevFragment == null || !equalsBundle) {
                val newFragmentClazz =
                    if (container.menu.menuType == ApplicationMenuType.Floorplan) getFloorPlanFragment()
                    else null

                // The Renlevex plan runs in the nav_main graph, which opens its search screen:
                // ServiceMenuFragmentActivity hosts it, as FloorplanHelper opens it.
                if (newFragmentClazz == FloorPlanRenlevexFragment::class.java) {
                    openServiceMenu(ApplicationMenuType.FloorplanRenleVex, container.navData.bundle)
                } else {
                // Instantiating through fragmentFactory by class name keeps creation consistent
                // with how the manager recreates fragments after process death.
                val instance = supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    newFragmentClazz?.name ?: actionFragmentClazz.name
                ).apply {
                    arguments = container.navData.bundle
                }

                supportFragmentManager.beginTransaction()
                    .replace(R.id.navFragment, instance, FRAGMENT_TAG_CURRENT)
                    .commit()
                }
            }
            // The drawer closes after any selection that carries a fragment class, even when the
            // fragment was kept.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }

        // The title is set from the menu for every container, including ones with no fragment
        // class.
        supportActionBar?.let {
            val title = container.menu.title?.fromHtml()
            it.title = title
        }
    }

    // Receives the camera result once; only grants are delivered.
    interface OnCameraPermissionInterface {
        fun didCameraPermissionAccepted(accepted: Boolean)
    }

    // Dismissing the critical update dialog finishes the activity, so the app cannot continue
    // without updating.
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        if (dialog.tag == TAG_DIALOG_FRAGMENT_UPDATE) {
            finish()
        }
    }

    // Confirming the critical update dialog opens the store page through an intent; the activity
    // stays open.
    override fun onConfirm(dialog: DialogFragment, isChecked: Boolean, text: String?) {
        if (dialog.tag == TAG_DIALOG_FRAGMENT_UPDATE) {
            Uri.parse("market://details?id=com.example.placeholder").openInIntent(
                this
            )
        }
    }

    // Each granted storage permission counts once; CAMERA counts only when a listener is set and
    // the grant succeeded, and that listener is then called with true and cleared. onRequestFinish
    // runs only when the count equals the number returned. For example READ granted and WRITE
    // denied gives 1 of 2, so the callback is dropped. An empty array leaves the callback pending.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSIONS) {

            var permissionsGranted = 0
            permissions.forEachIndexed { index, permission ->
                when (permission) {

                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        logV {"Permission: ${permissions[0]}"+"was ${grantResults[0]}"}
                        logV {"Permission: ${permissions[1]}"+"was ${grantResults[1]}"}
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            permissionsGranted++
                        }
                    }

                    Manifest.permission.CAMERA -> {
                        onCameraPermissionListener?.let { listener ->
                            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                                listener.didCameraPermissionAccepted(grantResults[index] == PackageManager.PERMISSION_GRANTED)
                                onCameraPermissionListener = null
                                permissionsGranted++
                            }
                        }
                    }
                }
            }
            if (permissions.isNotEmpty()) {
                if (permissionsGranted == permissions.size) {
                    onRequestFinish?.invoke()
                }

                onRequestFinish = null
            }
        }
    }

    // region Handle menu navigation

    override fun onSelectBottomBarMenu(item: MenuItemContainer) {
        // The hamburger entry toggles the drawer. Any other menu item closes an open drawer and
        // then goes through the view model, whose menuAction later drives showActionFragment.
        val menu = item.menu
        if (menu is ApplicationMenuSystemHamburger) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        } else if (menu is ApplicationMenuItemBase) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            viewModel.selectMenu(menu, null)
        }
    }

    // Item id 0 toggles the drawer. Every path returns true, so the tap counts as handled even
    // when the order falls outside navBarMenuList or the entry is not an ApplicationMenuItemBase
    // and nothing is selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 0) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else
                binding.drawerLayout.openDrawer(GravityCompat.END)
            return true
        }

        lastMenuItem?.let {
            if (item.itemId == it.itemId) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                return true
            }
        }

        val container = navBarMenuList?.getOrNull(item.order) ?: return true
        val menuItem = container.menu as? ApplicationMenuItemBase ?: return true

        viewModel.selectMenu(menuItem, null)

        return true
    }

    // endregion

    override fun handleStackFinishAction(action: FinishStackActivityAction) {
        // On MeetingCreated the schedule menu, or else the team schedule, opens through openMenu
        // with the meeting date's bundle when a date exists. The shared action is then reset to
        // None whether or not a menu was found.
        logV { "handleStackFinishAction#action: $action"}
        when (action) {
            is FinishStackActivityAction.MeetingCreated -> {
                AppDelegate.instance.config?.let { config ->
                    val menu = config.appMenuSchedule ?: config.appMenuTeamSchedule
                    if (menu != null) {
                        val bundle = bundleOf()
                        if (action.date != null)
                            bundle.putAll(
                                SchedulePagerFragment.bundleForShowMeetingsForDate(
                                    action.date,
                                    true
                                )
                            )
                        openMenu(this@MainActivity, menu, ApplicationMenuType.SessionsPager, bundle)
                    }
                }

                AppDelegate.instance.finishStackActivitiesAction.value = FinishStackActivityAction.None
            }
            FinishStackActivityAction.None -> {}
        }
    }

    override fun onFinishByState(state: FinishActivitiesState) {
        // The state is logged to Crashlytics first. CriticalUpdate shows the update dialog,
        // UnAuthorizedAccess returns to LaunchActivity, and every other state is ignored.
        FirebaseCrashlytics.getInstance().log("$this -> onFinishByState($state")
        when (state) {
            FinishActivitiesState.CriticalUpdate -> onCriticalUpdate()
            FinishActivitiesState.None -> {}
            FinishActivitiesState.UnAuthorizedAccess -> startLaunchActivity()
            else -> {}
        }
    }

    companion object {

        private val TAG = MainActivity::class.java.simpleName

        private const val TAG_FRAGMENT_MENU = "menu.fragment"
        private const val TAG_FRAGMENT_MENU_BOTTOM = "menu.bottom.fragment"
        /**
         * Built from the class simple name, giving "MainActivity.critical.update" as the dialog
         * tag.
         */
        private val TAG_DIALOG_FRAGMENT_UPDATE = "$TAG.critical.update"

        const val ACTION_MENU_SELECT = "action.menu.select"
        val ARG_MENU = "$TAG.menu"

        private const val DRAWER_SECTION = "menu section"
        private const val DRAWER_ITEM_ID = "drawer_item_id"

        const val EXTERNAL_BOTTOM_NAVIGATION_ITEM_LIMIT = 4
        /**
         * The same code is passed to checkStoragePermissionGranted and checked in
         * onRequestPermissionsResult; any other code is ignored there.
         */
        private const val REQUEST_PERMISSIONS: Int = 256

        private const val FRAGMENT_TAG_CURRENT = "current_fragment"

        /**
         * State sets for a two-colour list: the first matches items that are not checked, the
         * second items that are checked.
         */
        private val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        const val ACTION_MENU_TYPE_SELECT = "action.menu.type.select"

        const val NOTIFICATION_ACTION_MAIN_ACTIVITY = "NOTIFICATION"

        val NOTIFICATION_MEETING_MAIN_ACTIVITY = "$TAG.notification.MEETING"
        val NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY = "$TAG.notification.MEETING.rating"
        val NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY = "$TAG.notification.CHATMESSAGE"
        val NOTIFICATION_PERSON_MAIN_ACTIVITY = "$TAG.notification.PERSON"
        val NOTIFICATION_SESSION_MAIN_ACTIVITY = "$TAG.notification.SESSION"
        val NOTIFICATION_ID_MAIN_ACTIVITY = "$TAG.notification.id"
        val NOTIFICATION_UUID = "$TAG.notification.uuid"
        val ARG_NOTIFICATION_OPEN_MENU_TYPE = "$TAG.notification.open menu type"

        const val ACTION_USER_LOGOUT = "action.user.logout"

        /**
         * Both parts are compile-time constants, so this resolves to
         * "action.open.link.NOTIFICATION".
         */
        const val NOTIFICATION_ACTION_OPEN_LINK = "action.open.link.$NOTIFICATION_ACTION_MAIN_ACTIVITY"
        const val NOTIFICATION_MAIN_LINK_TO_OPEN = "link to open"
        const val NOTIFICATION_MAIN_STAT_ID = "link.stat.id"

        const val NOTIFICATION_ACTION_OPEN_MENU_TYPE = "open menu type from $NOTIFICATION_ACTION_MAIN_ACTIVITY"

        /**
         * Unlike the other notification builders it sets no flags, so the activity's launch mode
         * alone decides which instance receives it.
         */
        fun intentForNotificationLink(context: Context, id: Int, uuid: String?, link: String?, statId: Int): Intent {
            return Intent(context, MainActivity::class.java).apply {
                action = NOTIFICATION_ACTION_OPEN_LINK
                putExtra(NOTIFICATION_ID_MAIN_ACTIVITY, id)
                putExtra(NOTIFICATION_UUID, uuid)
                putExtra(NOTIFICATION_MAIN_LINK_TO_OPEN, link)
                putExtra(NOTIFICATION_MAIN_STAT_ID, statId)
            }
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task.
         * Each id left null is still written, so the extra exists with a null value.
         */
        fun intentFromNotification(context: Context,
                                   notificationId: Int,
                                   meetingUUID: Long? = null,
                                   ratingMeetingUUID: Long? = null,
                                   personId: Long? = null,
                                   chatMessageId: String? = null,
                                   sessionId: Long? = null
        ): Intent {
            return Intent(context, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = NOTIFICATION_ACTION_MAIN_ACTIVITY
                    putExtra(NOTIFICATION_ID_MAIN_ACTIVITY, notificationId)
                    putExtra(NOTIFICATION_MEETING_MAIN_ACTIVITY, meetingUUID)
                    putExtra(NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY, ratingMeetingUUID)
                    putExtra(NOTIFICATION_PERSON_MAIN_ACTIVITY, personId)
                    putExtra(NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY, chatMessageId)
                    putExtra(NOTIFICATION_SESSION_MAIN_ACTIVITY, sessionId)
                }
        }

        /**
         * The menu type is put as an extra under ARG_NOTIFICATION_OPEN_MENU_TYPE for the view
         * model to read; the Intent is built on every call.
         */
        fun intentOpenMenuFromNotification(context: Context,
                                           notificationId: Int?,
                                           uuid: String?,
                                           menuType: ApplicationMenuType?
        ): Intent? {
            logV { "intentOpenMenuFromNotification: menuType: $menuType"}
            return Intent(context, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = NOTIFICATION_ACTION_OPEN_MENU_TYPE
                    putExtra(NOTIFICATION_ID_MAIN_ACTIVITY, notificationId)
                    putExtra(NOTIFICATION_UUID, uuid)
                    putExtra(ARG_NOTIFICATION_OPEN_MENU_TYPE, menuType)
                }
        }

        /**
         * A non-null menu starts this activity with ACTION_MENU_SELECT, the menu under ARG_MENU
         * and the bundle's extras beside it; CLEAR_TOP with SINGLE_TOP lets an instance on top
         * receive it in onNewIntent. A null menu opens the service menu only when the hidden-link
         * setting is on and menuType and context are present; otherwise nothing happens.
         */
        fun openMenu(context: Context?, menu: ApplicationMenuItemBase?, menuType: ApplicationMenuType?, bundle: Bundle?) {

            if (menu != null) {
                if (context != null) {
                    val intent = Intent(context, MainActivity::class.java).apply {
                        action = ACTION_MENU_SELECT
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra(ARG_MENU, menu)
                        bundle?.let { b -> putExtras(b) }
                    }
                    context.startActivity(intent, null)
                }
            } else if (
                AppDelegate.instance.commonSettings.enableHandleLinkHiddenMenu &&
                menuType != null &&
                context != null
            )
            {
                context.openServiceMenu(menuType, bundle)
            }
        }

        /**
         * Each Section in the config menu is searched for the item; every section that contains it
         * starts one intent. For example, an item at position 3 of section 2 sends DRAWER_SECTION
         * 2 and DRAWER_ITEM_ID 3.
         */
        @JvmStatic
        fun selectMenu(context: Context, menu: ApplicationMenuItemBase?) {
            val config = AppDelegate.instance.config
            config?.menu?.forEachIndexed { sectionIndex, any ->
                if (any is Section) {
                    any.getMenuItems(AppDelegate.instance.commonSettings.titleUppercase)?.indexOf(menu)?.takeIf { it > -1 }?.let { pos ->
                        val intent = Intent(context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra(DRAWER_SECTION, sectionIndex)
                        intent.putExtra(DRAWER_ITEM_ID, pos)
                        intent.action = ACTION_MENU_SELECT

                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    // Below Android 11, if storage permission is still missing, the callback waits for the permission
    // result; otherwise it runs at once. Only one callback is held, so a second request made before the
    // result replaces the first.
    override fun requestWriteExternalPermission(onFinish: () -> Unit) {
        // The same request code routes the answer to onRequestPermissionsResult, which decides
        // whether the stored callback runs.
        if (!AppDelegate.instance.checkStoragePermissionGranted(this, REQUEST_PERMISSIONS)) {
            onRequestFinish = onFinish
        } else
            onFinish()
    }
}
