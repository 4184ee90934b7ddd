/*
 * Builds and drives the main screen's side menu and navigation bar from the app config, and turns
 * launch requests (deep link, notification extras, an explicitly requested menu or menu type, a
 * link to open) into a one-shot menu selection. ViewModelFactory reads the launching Intent into
 * constructor parameters and calls launchInit, whose collectors for config, account and activation
 * changes each lead to updateMenu. updateMenu prepares the source lists, publishes them, chooses
 * the menu to select and assigns selectedMenuItem. That setter computes the selected indices and
 * emits menuAction, first running logout or menuActionContainer. The pending request fields are
 * shared mutable state: each is cleared once it has been applied, so later passes do not replay
 * it, and updateIntent refills them for a newly delivered Intent.
 */
package com.teldelor.demo.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.deeplinks.DeepLinkHelper
import com.teldelor.demo.deeplinks.DeepLinkInvite
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.pagedlist.PersonPagedListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.getStringOptional
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InvalidObjectException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor parameters hold the pending launch request and are cleared as they are consumed.
 * The meeting, rating, session, chat and person fields are cleared in menuAction,
 * paramMenuToSelect and paramMenuTypeToSelect in menuStartSelected, and paramLinkToOpen in
 * updateMenu.
 */
class MainViewModel(
    private var notificationId: Int,
    internal var meetingFromNotification: Long?,
    internal var meetingIdRatingFromNotification: Long?,
    internal var chatMessageFromNotification: String?,
    internal var personFromNotification: Long?,
    internal var paramMenuToSelect: ApplicationMenuItemBase?,
    internal var paramMenuTypeToSelect: ApplicationMenuType?,
    private var paramLinkToOpen: NotificationInfo?,
    internal var sessionFromNotification: Long?,
) : ViewModel() {

    companion object {
        internal val TAG = MainViewModel::class.java.simpleName
    }

    /**
     * Config that menuItemsSource was built from; updateMenu reuses the cached lists only while
     * this equals the current config, and every account emission resets it to null so the next
     * pass rebuilds them.
     */
    internal var configCache: Config? = null
    /**
     * Position of the selected menu in menuItems, or null when it is not listed there; it is set
     * asynchronously by the selectedMenuItem setter, so it can briefly lag behind the selection.
     */
    var indexSelectedMenu: Int? = null
        private set
    var indexSelectedNavbarMenu: Int? = null
        private set
    /**
     * Pair of (side menu items, navigation bar items) exactly as read from the config, before
     * being wrapped into MenuItemContainer.
     */
    internal var menuItemsSource:
            Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>? =
        null
    private var menuNavigationBarSource: List<ApplicationMenuInterface>? = null
    /**
     * Setting a selection logs it, stores it and, when it differs from the previous one,
     * recomputes both indices and emits the resulting menu action from viewModelScope.
     */
    var selectedMenuItem: MenuActionContainer? = null
        private set(value) {
            val newId = value?.menu?.id
            val newType = value?.menu?.menuType
            Log.d(TAG, "selectedMenuItem: $newId, $newType")
            val oldSelectedMenuItem = field
            field = value

            // Comparison uses != on MenuActionContainer, so re-assigning an equal selection emits
            // nothing and leaves the indices unchanged.
            if (oldSelectedMenuItem != value) {
                viewModelScope.launch {
                    indexSelectedMenu = withContext(Dispatchers.Default) {
                        // indexOfFirst yields -1 when absent and takeIf maps that to null; e.g. a
                        // menu third in the side list gives 2 here, while a menu that only lives
                        // in the navigation bar gives null here and a value for
                        // indexSelectedNavbarMenu.
                        _menuItems.value.indexOfFirst { it.menu == value?.menu }.takeIf { it >= 0 }
                    }
                    Log.d(TAG, "index: $indexSelectedMenu")

                    indexSelectedNavbarMenu = withContext(Dispatchers.Default) {
                        _navBarMenuItems.value.indexOfFirst { it.menu == value?.menu }.takeIf { it >= 0 }
                    }
                    Log.d(TAG, "index bottom navigation: $indexSelectedNavbarMenu")

                    // A null selection only resets the indices; no menu action is emitted.
                    value?.also { newSelection ->
                        when (newSelection.menu.menuType) {
                            // Logout blocks the screen until userLogOut calls back, then unblocks
                            // and emits the selection as is, without going through
                            // menuActionContainer, so no arguments are added.
                            ApplicationMenuType.Logout -> {
                                _blockScreen.value = true
                                val weakSelf by this@MainViewModel.weak()
                                getAppDelegate().userLogOut {
                                    // weakSelf is read as nullable; when it yields null the
                                    // callback neither unblocks the screen nor emits the action.
                                    weakSelf?.let { self ->
                                        self._blockScreen.value = false
                                        self._menuAction.value = SingleEventInfo(newSelection)
                                    }
                                }
                            }

                            else -> {
                                // Every other menu type gets its type-specific arguments added,
                                // and pending notification fields consumed, before being emitted.
                                val newMenu = menuActionContainer(newSelection)
                                _menuAction.value = SingleEventInfo(newMenu)
                            }
                        }
                    }
                }
            }
        }
    private var userAccountObserveJob: Job? = null

    private val exceptionHandler = CoroutineExceptionHandler { c, t ->
        Log.wtf("ExceptionHandler-$TAG", "$c\n$t")
    }
    /**
     * Default dispatcher plus the logging handler; menuActionContainer runs menuAction in this
     * context.
     */
    internal val contextDefault = Dispatchers.Default + exceptionHandler

    internal val _menuItems = MutableStateFlow(listOf<MenuItemContainer>())
    val menuItems = _menuItems.asStateFlow()
    internal val _navBarMenuItems = MutableStateFlow(listOf<MenuItemContainer>())
    val navBarMenuItems = _navBarMenuItems.asStateFlow()
    /**
     * True only while the logout branch of the selectedMenuItem setter waits for userLogOut.
     */
    internal val _blockScreen = MutableStateFlow(false)
    val blockScreen = _blockScreen.asStateFlow()
    internal val _menuAction = MutableLiveData<SingleEventInfo<MenuActionContainer>>()
    val menuAction: LiveData<SingleEventInfo<MenuActionContainer>> = _menuAction
    /**
     * Separate runners for the source preparation and the result building in updateMenu; each
     * stage goes through its own cancelPreviousThenRun.
     */
    private val controlledMenuUpdate = ControlledRunner<UpdateMenuContainer>()
    private val controlledMenuPrepare =
        ControlledRunner<Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>>()
    /**
     * Captured at the start of each updateMenu pass and passed to every MenuItemContainer built in
     * that pass, so all items of one pass share the same value.
     */
    internal var menuColorSignature = System.currentTimeMillis()
    private val _actionFromNotification = MutableLiveData<SingleEventInfo<ActionFromNotification>>()
    val actionFromNotification: LiveData<SingleEventInfo<ActionFromNotification>> =
        _actionFromNotification
    private val _needToOpenLink = MutableLiveData<String>()
    val needToOpenLink: LiveData<String> = _needToOpenLink
    internal val menuBadges = HashMap<ApplicationMenuType, Int>()
    /**
     * Set to true after the first selection made by updateMenu; because a StateFlow emits only
     * distinct values, later true assignments do not start counting again.
     */
    private val enableStartNotificationsCounting = MutableStateFlow(false)
    /**
     * Latest config; launchInit replaces it on each config emission and updateMenu snapshots it at
     * the start of a pass.
     */
    internal var config = AppDelegate.instance.config

    /**
     * Called once by ViewModelFactory right after construction; the active flag set here is reset
     * in onCleared.
     */
    private fun launchInit() {
        EPApplication.isMainViewActive = true
        val message = "launchInit(): notificationId: $notificationId\n" +
                "notificationMeeting: $meetingFromNotification\n" +
                "notificationSession: $sessionFromNotification\n" +
                "notificationMeetingRating: $meetingIdRatingFromNotification\n" +
                "notificationChatMessage: $chatMessageFromNotification\n" +
                "notificationPerson: $personFromNotification\n" +
                "paramLinkToOpen: $paramLinkToOpen"
        // Sends the launch parameters to Crashlytics as a non-fatal report prefixed with TAG.
        FirebaseCrashlytics.getInstance().recordException(InvalidObjectException("$TAG# $message"))

        viewModelScope.launch {
            val app = getAppDelegate()

            // An existing user is handed to userLaunch before any of the collectors below is
            // started in this coroutine.
            app.user?.also { user ->
                app.userLaunch(user)
            }

            // Each config emission rebuilds the menus and picks the start selection: deep link
            // first, then notification fields, then the requested menu or menu type. Since those
            // requests are cleared once applied, later emissions usually select nothing new.
            app.configLiveData.onEach { newConfig ->
                config = newConfig
                updateMenu { list ->
                    fromDeeplink() ?: fromNotification(
                        meetingFromNotification,
                        meetingIdRatingFromNotification,
                        chatMessageFromNotification,
                        personFromNotification,
                        sessionFromNotification,
                    ) ?: menuStartSelected(list, paramMenuToSelect, paramMenuTypeToSelect)
                }
            }.launchIn(this)
            // An account emission rebuilds the lists (the cached ones were built for the former
            // account) and carries the start-menu callback too, as a later pass cancels an earlier one.
            app.userAccountState.onEach { account ->
                configCache = null
                // A non-null account is passed to LaunchInitUserAccountHandler; a null account
                // only rebuilds the lists with no start selection.
                account?.let { LaunchInitUserAccountHandler(this@MainViewModel)(it) } ?: updateMenu()
            }.launchIn(this)
            enableStartNotificationsCounting.onEach { enabled ->
                if (enabled) enableNotificationsCounting()
            }.launchIn(this)
            // Every activation emission is handed to LaunchInitMenuRefreshHandler.
            app.activationFlow.onEach {
                LaunchInitMenuRefreshHandler(this@MainViewModel)(it)
            }.launchIn(this)
        }
    }

    /**
     * Maps the deep link stored in the app delegate to a menu via DeepLinkHelper, using the
     * current user and config; null when no deep link is stored.
     */
    internal suspend fun fromDeeplink(): MenuActionContainer? {
        val app = getAppDelegate()
        val deepLinkMenu = app.getDeepLink()?.let {
            DeepLinkHelper.menuFromDeepLink(
                app.user,
                app.config,
                it,
            )
        }
        Log.d(TAG, "fromDeeplink()# menu: ${deepLinkMenu?.navData?.bundle}")
        return deepLinkMenu
    }

    /**
     * Picks the target menu from the first non-null field in a fixed order: meeting, rating, chat,
     * person, session. For example, with both chat and person set it returns the messages menu.
     * Only the menu is wrapped here; menuAction adds the arguments later. The result is null when
     * no field is set or the config lacks that menu.
     */
    internal suspend fun fromNotification(
        meetingFromNotification: Long?,
        meetingIdRatingFromNotification: Long?,
        chatMessageFromNotification: String?,
        personFromNotification: Long?,
        sessionFromNotification: Long?,
    ): MenuActionContainer? {
        val config = getAppDelegate().config
        val menu = if (meetingFromNotification != null) {
            config?.appMenuSchedule ?: config?.appMenuTeamSchedule
        } else if (meetingIdRatingFromNotification != null) {
            config?.appMenuSchedule ?: config?.appMenuTeamSchedule
        } else if (chatMessageFromNotification != null) {
            config?.appMenuMessages
        } else if (personFromNotification != null) {
            config?.appMenuParticipants
        } else if (sessionFromNotification != null) {
            config?.appMenuSchedule ?: config?.appMenuTeamSchedule ?: config?.appMenuSessions
        } else {
            null
        }

        return menu?.let {
            Log.d(TAG, "fromNotification# $it")
            MenuActionContainer(it)
        }
    }

    /**
     * Builds arguments for the menu's type and merges them into the passed container's own bundle,
     * so it mutates and returns the same container. Notification fields are cleared as soon as
     * they are bundled so the same notification is not applied twice.
     */
    private suspend fun menuAction(menu: MenuActionContainer): MenuActionContainer {
        val app = getAppDelegate()
        val arguments = when (menu.menu.menuType) {
            ApplicationMenuType.FavoriteProducts -> {
                bundleOf(ProductsListFragment.TAG_ARGUMENT_FAVORITE to true)
            }

            ApplicationMenuType.ExhibitorProducts -> {
                // No arguments are added when the user has no exhibitor.
                app.user?.person?.exhibitor?.let { exhibitorAccount ->
                    bundleOf(ProductsListFragment.TAG_ARGUMENT_EXHIBITOR to exhibitorAccount)
                }
            }

            ApplicationMenuType.Schedule, ApplicationMenuType.TeamSchedule -> {
                // A schedule bundle can collect an invite, a meeting, a rating and a session
                // together; each notification entry writes the same ARG_NOTIFICATION_ID key with
                // the same value. The Bundle is non-null even when nothing is added.
                Bundle().apply {
                    (app.getDeepLink() as? DeepLinkInvite)?.info?.also {
                        putAll(bundleOf(SchedulePagerFragment.ARG_INVITE_SESSION to it))
                    }
                    meetingFromNotification?.also {
                        putAll(
                            bundleOf(
                                SchedulePagerFragment.ARG_MEETING to it,
                                SchedulePagerFragment.ARG_NOTIFICATION_ID to notificationId,
                            )
                        )
                        meetingFromNotification = null
                    }
                    meetingIdRatingFromNotification?.also {
                        putAll(
                            bundleOf(
                                SchedulePagerFragment.ARG_MEETING_RATING to it,
                                SchedulePagerFragment.ARG_NOTIFICATION_ID to notificationId,
                            )
                        )
                        meetingIdRatingFromNotification = null
                    }
                    sessionFromNotification?.also {
                        // Clearing the field first is harmless because `it` already holds the
                        // session id.
                        sessionFromNotification = null
                        putAll(
                            bundleOf(
                                SchedulePagerFragment.ARG_SESSION to it,
                                SchedulePagerFragment.ARG_NOTIFICATION_ID to notificationId,
                            )
                        )
                    }
                }
            }

            ApplicationMenuType.Messages -> {
                chatMessageFromNotification?.let {
                    chatMessageFromNotification = null
                    bundleOf(
                        WsChatListFragment.ARG_MESSAGE to it,
                        WsChatListFragment.ARG_NOTIFICATION_ID to notificationId,
                    )
                }
            }

            ApplicationMenuType.Visitors -> {
                personFromNotification?.let {
                    personFromNotification = null
                    bundleOf(
                        PersonPagedListFragment.ARG_PERSON to it,
                        PersonPagedListFragment.ARG_NOTIFICATION_ID to notificationId,
                    )
                }
            }

            ApplicationMenuType.Exhibitors -> {
                // Visitors and Exhibitors both consume personFromNotification, so whichever of the
                // two is selected first takes it.
                personFromNotification?.let {
                    personFromNotification = null
                    bundleOf(
                        ExhibitorsListFragment.ARG_NOTIFICATION_PERSON_ACCOUNT to it,
                        ExhibitorsListFragment.ARG_NOTIFICATION_ID to notificationId,
                    )
                }
            }

            ApplicationMenuType.SessionsPager -> {
                sessionFromNotification?.let {
                    sessionFromNotification = null
                    SessionPagerFragment.bundleForNotificationSessionById(notificationId, it)
                }
            }

            ApplicationMenuType.BriefCase -> {
                bundleOf(ContentsListFragment.TAG_ISFAVORITE to true)
            }

            else -> null
        }

        arguments?.also {
            // putAll overwrites keys the container's bundle already had with the type-specific
            // values.
            menu.navData.bundle.putAll(it)
        }
        return menu
    }

    internal suspend fun menuActionContainer(menu: MenuActionContainer): MenuActionContainer =
        withContext(contextDefault) {
            menuAction(menu)
        }

    /**
     * An explicit menu item takes precedence over a menu type. It is returned only if the list
     * holds an item of the same type, and the requested item itself is wrapped, not the listed
     * one. The type path returns the listed item. Each parameter is cleared only on a match, so an
     * unmatched request stays pending for a later pass; a null list matches nothing.
     */
    internal fun menuStartSelected(
        list: List<ApplicationMenuInterface>?,
        menuToSelect: ApplicationMenuItemBase?,
        menuTypeToSelect: ApplicationMenuType?,
    ): MenuActionContainer? {
        menuToSelect?.also {
            it.takeIf {
                list?.any { app -> app is ApplicationMenuItemBase && app.menuType == it.menuType }
                    ?: false
            }?.also { menu ->
                Log.d(TAG, "menuStartSelected-> $menu")
                paramMenuToSelect = null
                return MenuActionContainer(menu)
            }
        }

        return menuTypeToSelect?.let { typeToSelect ->
            list?.firstOrNull { it is ApplicationMenuItemBase && it.menuType == typeToSelect }
                ?.let {
                    paramMenuTypeToSelect = null
                    it as? ApplicationMenuItemBase
                }
        }?.let {
            MenuActionContainer(it)
        }
    }

    /**
     * UI entry point: rebuilds the menus and selects the given menu with the given arguments,
     * unless a profile menu is forced or a pending link is opened in that pass.
     */
    fun selectMenu(menu: ApplicationMenuItemBase, bundle: Bundle?) {
        Log.d(TAG, "#selectMenu# updateMenu() menu: ${menu.menuType}, arguments: $bundle")
        this@MainViewModel.updateMenu(menu, bundle)
    }

    override fun onCleared() {
        super.onCleared()
        EPApplication.isMainViewActive = false
    }

    /**
     * Collects the unread notification count in viewModelScope and only logs each value; nothing
     * is collected when the repository or its flow is null.
     */
    internal fun enableNotificationsCounting() {
        viewModelScope.launch {
            getAppDelegate().dbRepository?.unreadNotificationsCount()?.onEach { count ->
                Log.d(TAG, "unread notifications: $count")
            }?.launchIn(this)
        }
    }

    /**
     * Suspends until the application has prepared its delegate.
     */
    internal suspend fun getAppDelegate(): AppDelegate =
        EPApplication.epApp.prepareAppDelegate()

    /**
     * Result of one updateMenu pass: wrapped lists, the raw union list, the menu chosen for
     * selection and the merged arguments for it.
     */
    data class UpdateMenuContainer(
        val menuList: List<MenuItemContainer>,
        val navList: List<MenuItemContainer>,
        val unionList: List<ApplicationMenuInterface>,
        val selectedMenu: ApplicationMenuItemBase?,
        val argumentsUpdated: Bundle,
    )

    /**
     * A pass snapshots the color signature, config and user, prepares the source lists and builds
     * the result through the two runners. It then publishes the lists and either emits a pending
     * link or selects a menu, and finally reports the available menu items to the app delegate.
     */
    internal fun updateMenu(
        selectMenu: ApplicationMenuItemBase? = null,
        arguments: Bundle? = null,
        callback: suspend (List<ApplicationMenuInterface>) -> MenuActionContainer? = { null },
    ) {
        viewModelScope.launch {
            val colorSignature = menuColorSignature
            val config = config
            val user = AppDelegate.instance.user

            val prepareMenu = controlledMenuPrepare.cancelPreviousThenRun {
                // The cached pair is reused only when configCache equals the snapshot config;
                // otherwise the pair is rebuilt, with a null config giving two empty lists, and
                // stored as the new cache.
                menuItemsSource?.takeIf { configCache == config } ?: Pair(
                    config?.appMenuItems.orEmpty(),
                    config?.appNavigationBarItems.orEmpty(),
                ).also {
                    configCache = config
                    menuItemsSource = it
                    menuNavigationBarSource = it.second
                }
            }

            // with a pending activation action the profile menu gets selected
            val selectProfile = if (user != null) {
                if (AppDelegate.instance.getActivationAction() != null) {
                    // Exhibitors get the company profile and other users the user profile; either
                    // is null if the config lacks it.
                    if (user.isExhibitor) config?.appMenuCompanyProfile else config?.appMenuUserProfile
                } else {
                    null
                }
            } else {
                null
            }

            val resultMenu = controlledMenuUpdate.cancelPreviousThenRun {
                val (sourceMenu, sourceNavBar) = prepareMenu
                // Navigation bar items come first, so a callback using firstOrNull, such as
                // menuStartSelected, prefers the navigation bar entry when a type appears in both
                // lists.
                val unionList = sourceNavBar + sourceMenu
                val callbackMenu = callback(unionList)
                // Caller arguments go in first and the callback menu's bundle second, so on
                // duplicate keys the callback's values win.
                val argumentsUpdated = Bundle().apply {
                    arguments?.let { putAll(it) }
                    callbackMenu?.let { putAll(it.navData.bundle) }
                }
                // Selection precedence is the forced profile, then the caller's selectMenu, then
                // the callback's menu; the merged arguments go with whichever wins, even the
                // profile.
                UpdateMenuContainer(
                    menuList = sourceMenu.map { MenuItemContainer(it, colorSignature) },
                    navList = sourceNavBar.map { MenuItemContainer(it, colorSignature) },
                    unionList = unionList,
                    selectedMenu = selectProfile ?: selectMenu ?: callbackMenu?.menu,
                    argumentsUpdated = argumentsUpdated,
                )
            }

            // The navigation bar list is published before the side menu list in every pass.
            _navBarMenuItems.value = resultMenu.navList
            _menuItems.value = resultMenu.menuList

            // A pending link takes the whole pass: a non-empty link emits OpenLink and marks the
            // notification read, an empty one does neither, and in both cases the link is cleared
            // and no menu gets selected in this pass, even one passed in as selectMenu.
            paramLinkToOpen?.also {
                Log.wtf(TAG, "LinkLinkLink#MVM ${it.link}")
                val linkToOpen = it.link
                if (linkToOpen.isNotEmpty()) {
                    _actionFromNotification.value = SingleEventInfo(
                        ActionFromNotification.OpenLink(
                            linkToOpen,
                            it.statId,
                        )
                    )

                    AppDelegate.instance.markNotificationRead(
                        it.id,
                        it.uuid,
                    )
                }
                paramLinkToOpen = null
            } ?: run {
                if (selectMenu != null || selectedMenuItem == null || resultMenu.selectedMenu != null) {
                    // Only a non-null resultMenu.selectedMenu produces a new selection; a pass
                    // with nothing to select keeps the current selectedMenuItem.
                    resultMenu.selectedMenu?.also { menu ->
                        val menuContainer = MenuActionContainer(menu)
                        // A fresh container with the merged arguments; assigning it runs the
                        // selectedMenuItem setter, which emits the action unless it equals the
                        // current selection.
                        menuContainer.navData.bundle.putAll(resultMenu.argumentsUpdated)
                        selectedMenuItem = menuContainer
                        // The first selection made here turns on notification counting through the
                        // collector in launchInit.
                        enableStartNotificationsCounting.value = true
                    }
                }
            }

            // Only ApplicationMenuItemBase entries of the union list are reported; the filtering
            // runs on the Default dispatcher.
            getAppDelegate().setAvailableMenuList(withContext(Dispatchers.Default) {
                resultMenu.unionList.filterIsInstance<ApplicationMenuItemBase>()
            })
        }
    }

    /**
     * Handles a newly delivered Intent. The notification fields are overwritten from its extras,
     * the requested menu is set from its action, and a menu is resolved against the lists
     * currently shown rather than the config. That menu is then selected via updateMenu.
     */
    fun updateIntent(intent: Intent) {
        viewModelScope.launch {
            meetingFromNotification =
                intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_MAIN_ACTIVITY)
            sessionFromNotification =
                intent.getLongOptional(MainActivity.NOTIFICATION_SESSION_MAIN_ACTIVITY)
            meetingIdRatingFromNotification =
                intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY)
            chatMessageFromNotification =
                intent.getStringOptional(MainActivity.NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY)
            personFromNotification =
                intent.getLongOptional(MainActivity.NOTIFICATION_PERSON_MAIN_ACTIVITY)
            // -1 when the Intent carries no notification id.
            notificationId = intent.getIntExtra(MainActivity.NOTIFICATION_ID_MAIN_ACTIVITY, -1)
            // All Intent extras are forwarded as menu arguments; an Intent without extras yields
            // an empty Bundle.
            val paramArgumentsToSelect: Bundle = intent.extras ?: Bundle()
            // Any other action leaves paramMenuToSelect and paramMenuTypeToSelect as they were.
            when (intent.action) {
                "open menu type from NOTIFICATION" -> {
                    //ApplicationMenuType
                    intent.getSerializableExtra(
                        MainActivity.ARG_NOTIFICATION_OPEN_MENU_TYPE
                    ).also {
                        paramMenuTypeToSelect = it as? ApplicationMenuType
                        Log.d(
                            TAG,
                            "updateIntent: menuTypeToSelect: $paramMenuTypeToSelect"
                        )
                    }
                }

                "action.menu.select" -> {
                    paramMenuToSelect =
                        intent.getParcelableExtra(MainActivity.ARG_MENU)
                }
                "action.user.logout" -> {
                    // Selecting the logout menu later runs the logout branch of the
                    // selectedMenuItem setter.
                    paramMenuToSelect = getAppDelegate().config?.appMenuLogout
                }
            }

            // Navigation bar first, as in updateMenu; if no lists have been published yet,
            // menuStartSelected finds nothing and the requested menu stays pending.
            val menuList = (navBarMenuItems.value + menuItems.value).map { it.menu }

            val menuResult = fromDeeplink()?.also {
                Log.d(
                    TAG,
                    "updateIntent# fromDeeplink# bundle: ${it.navData.bundle}"
                )
            } ?: fromNotification(
                meetingFromNotification,
                meetingIdRatingFromNotification,
                chatMessageFromNotification,
                personFromNotification,
                sessionFromNotification,
            ) ?: menuStartSelected(menuList, paramMenuToSelect, paramMenuTypeToSelect)

            Log.d(TAG, "#updateIntent# mmm: $menuResult")
            // When nothing resolves, updateMenu is not called and the new Intent only updates the
            // stored fields.
            menuResult?.also {
                paramArgumentsToSelect.putAll(it.navData.bundle)
                Log.d(
                    TAG,
                    "#updateIntent# updateMenu() menu: $menuResult, arguments: $paramArgumentsToSelect"
                )
                this@MainViewModel.updateMenu(it.menu, paramArgumentsToSelect)
            }
        }
    }

    /**
     * Pending link from a notification: id and uuid are used to mark the notification read, while
     * link and statId go into the OpenLink action.
     */
    data class NotificationInfo(
        val id: Int,
        val uuid: String?,
        val link: String,
        val statId: Int?,
    )

    /**
     * Reads the launching Intent of the activity once and turns its action into the constructor
     * parameters of MainViewModel.
     */
    class ViewModelFactory(
        _activity: MainActivity
    ) : ViewModelProvider.Factory {
        private var activity: MainActivity? = _activity

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            activity?.intent?.action.also {
                Log.d(
                    TAG,
                    "activity intent action: $it"
                )
            }
            val notificationId: Int?
            val meetingFromNotification: Long?
            val meetingIdRatingFromNotification: Long?
            val chatMessageFromNotification: String?
            val personFromNotification: Long?

            val menuToSelect: ApplicationMenuItemBase?
            val menuTypeToSelect: ApplicationMenuType?

            val linkToOpen: NotificationInfo?
            val sessionFromNotification: Long?

            val intent = activity?.intent
            // Every branch assigns all nine locals, which the val declarations above require
            // before use.
            if (intent != null) {
                when (intent.action) {
                    "NOTIFICATION" -> {
                        // A plain notification carries only the target fields and id; no menu,
                        // menu type or link is requested.
                        meetingFromNotification =
                            intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_MAIN_ACTIVITY)
                        meetingIdRatingFromNotification =
                            intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY)
                        chatMessageFromNotification =
                            intent.getStringOptional(MainActivity.NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY)
                        sessionFromNotification =
                            intent.getLongOptional(MainActivity.NOTIFICATION_SESSION_MAIN_ACTIVITY)
                        personFromNotification =
                            intent.getLongOptional(MainActivity.NOTIFICATION_PERSON_MAIN_ACTIVITY)
                        notificationId = intent.getIntExtra(
                            MainActivity.NOTIFICATION_ID_MAIN_ACTIVITY,
                            -1
                        )
                        menuToSelect = null
                        linkToOpen = null
                        menuTypeToSelect = null
                    }

                    "open menu type from NOTIFICATION" -> {
                        //ApplicationMenuType
                        notificationId = null
                        meetingFromNotification = null
                        meetingIdRatingFromNotification = null
                        chatMessageFromNotification = null
                        sessionFromNotification = null
                        personFromNotification = null
                        menuToSelect = null
                        linkToOpen = null
                        // An extra that is not an ApplicationMenuType yields null here.
                        menuTypeToSelect = intent.getSerializableExtra(
                            MainActivity.ARG_NOTIFICATION_OPEN_MENU_TYPE
                        ) as? ApplicationMenuType
                        Log.d(
                            TAG,
                            "ViewModelFactory: menuTypeToSelect: $menuTypeToSelect"
                        )
                    }

                    "action.menu.select" -> {
                        //ApplicationMenuItemBase
                        notificationId = null
                        meetingFromNotification = null
                        meetingIdRatingFromNotification = null
                        chatMessageFromNotification = null
                        sessionFromNotification = null
                        personFromNotification = null
                        menuToSelect =
                            intent.getParcelableExtra<ApplicationMenuItemBase>(MainActivity.ARG_MENU)
                        linkToOpen = null
                        menuTypeToSelect = null
                    }

                    "action.open.link.NOTIFICATION" -> {
                        menuTypeToSelect = null
                        menuToSelect = null
                        meetingFromNotification = null
                        meetingIdRatingFromNotification = null
                        chatMessageFromNotification = null
                        personFromNotification = null
                        sessionFromNotification = null
                        // Without a link extra nothing is requested; otherwise a missing
                        // notification id becomes 0 here, not -1 as in the other branches.
                        val linkToOpenExchange: String? = intent.getStringExtra("link to open")
                        if (linkToOpenExchange == null) {
                            notificationId = null
                            linkToOpen = null
                        } else {
                            val notificationIdExchange: Int = intent.getIntOptional(
                                MainActivity.NOTIFICATION_ID_MAIN_ACTIVITY,
                            ) ?: 0
                            notificationId = notificationIdExchange
                            val notificationUUIDExchange: String? =
                                intent.getStringExtra(MainActivity.NOTIFICATION_UUID)
                            val statId: Int? = intent.getIntOptional("link.stat.id")
                            linkToOpen = NotificationInfo(
                                id = notificationIdExchange,
                                uuid = notificationUUIDExchange,
                                link = linkToOpenExchange,
                                statId = statId,
                            )
                            Log.d(
                                TAG,
                                "ViewModelFactory: link to open: $linkToOpen"
                            )
                        }
                    }

                    else -> {
                        menuTypeToSelect = null
                        notificationId = null
                        menuToSelect = null
                        meetingFromNotification = null
                        meetingIdRatingFromNotification = null
                        chatMessageFromNotification = null
                        sessionFromNotification = null
                        personFromNotification = null
                        linkToOpen = null
                    }
                }
            } else {
                menuTypeToSelect = null
                notificationId = null
                menuToSelect = null
                meetingFromNotification = null
                meetingIdRatingFromNotification = null
                chatMessageFromNotification = null
                sessionFromNotification = null
                personFromNotification = null
                linkToOpen = null
            }
            // The activity is dropped after the first create, so a later create call on the same
            // factory sees no Intent and takes the all-null branch.
            activity = null

            // A null notificationId becomes -1, matching the default used by updateIntent.
            val viewModel = MainViewModel(
                notificationId = notificationId ?: -1,
                meetingFromNotification = meetingFromNotification,
                meetingIdRatingFromNotification = meetingIdRatingFromNotification,
                chatMessageFromNotification = chatMessageFromNotification,
                personFromNotification = personFromNotification,
                paramMenuToSelect = menuToSelect,
                paramMenuTypeToSelect = menuTypeToSelect,
                paramLinkToOpen = linkToOpen,
                sessionFromNotification = sessionFromNotification,
            )
            // launchInit starts the collectors as soon as the instance exists, before the
            // requested class is checked.
            viewModel.launchInit()
            // The instance is returned when the requested class is MainViewModel or one of its
            // supertypes; any other class ends in IllegalArgumentException.
            if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                return viewModel as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
