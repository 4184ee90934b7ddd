/*
 * Builds the hamburger and bottom navigation menus from this Config's menu list and the user state
 * held by AppDelegate. It first derives login, activity, role and feature-flag booleans. It uses
 * them to set the hidden state of system items and account-related section categories. Then it
 * walks a snapshot of the menu. Visible section items go either under their section header in the
 * hamburger list or into a pooled bottom navigation list, and every kept item is also passed to
 * updatePredefinedMenu. The pair holds the hamburger list first and the sorted bottom navigation
 * list second.
 */
package com.teldelor.demo.models.config

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.models.menu.SectionMenuType

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Both returned lists are new on each call, but the isHidden flags of the appMenu items on this
 * Config are changed as a side effect.
 */
internal fun Config.getPreparedMenu(appDelegate: AppDelegate): Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>> {
    // startedAt tags every log line of one run, so interleaved runs can be told apart.
    val startedAt = System.currentTimeMillis()
    Log.i(Config.TAG, "menu $startedAt prepare start: $startedAt")

    val isUserLogged = appDelegate.user != null
    Log.i(Config.TAG, "menu $startedAt isUserLogged: $isUserLogged")

    val currentUser = appDelegate.user
    // Active means an account state value is present, which is checked separately from being
    // logged in.
    val isUserActive = appDelegate.userAccountState.value != null
    Log.i(Config.TAG, "menu $startedAt isUserActive: $isUserActive")

    // A null or empty filtered event list also counts as at most one, which hides the choose-event
    // item.
    val hasAtMostOneEvent = (appDelegate.eventsListFiltered?.size ?: 0) <= 1
    val isUserExhibitor = currentUser?.isExhibitor == true
    Log.i(Config.TAG, "menu $startedAt accountExhibitor $isUserExhibitor")

    val isUserTeammember = currentUser?.isMember == true
    Log.i(Config.TAG, "menu $startedAt accountTeammember $isUserTeammember")

    val buyersListDisabled = disableBuyers
    Log.i(Config.TAG, "menu $startedAt buyersListDisabled $buyersListDisabled")

    val matchmakingDisabled = disableMatchmaking
    Log.i(Config.TAG, "menu $startedAt matchmakingDisabled $matchmakingDisabled")

    val visitorsListDisabled = disableVisitorsList
    Log.i(Config.TAG, "menu $startedAt visitorsListDisabled $visitorsListDisabled")

    val currentMenu = mutableListOf<ApplicationMenuInterface>()
    val bottomNavigationMenuUnsorted = mutableListOf<ApplicationMenuInterface>()

    // Iterating a copy shields the loop from concurrent changes to menu; changes made during this
    // run are not seen.
    val menuCopy = CopyOnWriteArrayList(menu)

    // Login shows only when logged out, logout and settings only when logged in, and the user
    // badge is hidden for exhibitors.
    appMenuLogin?.isHidden = isUserLogged
    appMenuLogout?.isHidden = isUserLogged.not()
    appMenuChooseEvent?.isHidden = hasAtMostOneEvent
    appMenuSettings?.isHidden = isUserLogged.not()
    appMenuUserBadge?.isHidden = isUserExhibitor

    // The account section shows only for a logged-in, active non-exhibitor; for example, logged
    // in, active and exhibitor gives hidden = true.
    setHiddenSectionCategory(
        hidden = isUserLogged.not() || isUserActive.not() || (
                isUserLogged && isUserActive && isUserExhibitor),
        category = SectionMenuType.SectionAccount
    )
    // The exhibitor company section is the inverse and shows only for a logged-in, active
    // exhibitor.
    setHiddenSectionCategory(
        hidden = isUserLogged.not() || isUserActive.not() || (
                isUserLogged && isUserActive && isUserExhibitor).not(),
        category = SectionMenuType.SectionExhibitorCompany
    )
    // The company section shows only for a logged-in, active team member.
    setHiddenSectionCategory(
        hidden = isUserLogged.not() || isUserActive.not() || (
                isUserLogged && isUserActive && isUserTeammember).not(),
        category = SectionMenuType.SectionCompany
    )

    val titleUppercase = appDelegate.commonSettings.titleUppercase
    // number of sections added to the hamburger menu
    var sectionsCount = 0
    // This runs before the loop, in which updatePredefinedMenu is fed each kept item.
    clearPredefinedMenu()

    menuCopy.forEach { it ->
        when (it) {
            is Section -> {
                Log.i(Config.TAG, "menu $startedAt section: ${it.title}")
                // A hidden section is skipped entirely, including any of its items meant for the
                // bottom bar.
                when (it.isHidden) {
                    false -> {
                        Log.i(Config.TAG, "menu $startedAt section is not hidden")
                        val section = it.getMenuItems(titleUppercase)
                        // An item is dropped when it is hidden, fails the permission check for the
                        // user, is login-only while logged out, or belongs to a disabled buyers,
                        // matchmaking or visitors list. Each kept item reaches
                        // updatePredefinedMenu, whichever bar it ends up in.
                        val sectionChecked = section.sortedWith(MenuItemOrderComparator()).map { menuItem ->
                            val needHide = menuItem.isHidden
                                    || !menuItem.checkPermissions(appDelegate.user)
                                    || (menuItem.isEnableOnlyForLoggedUser == true && isUserLogged.not())
                                    || (buyersListDisabled && menuItem.menuType == ApplicationMenuType.Buyers)
                                    || (matchmakingDisabled && menuItem.menuType == ApplicationMenuType.BusinessMatching)
                                    || (visitorsListDisabled && menuItem.menuType == ApplicationMenuType.Visitors)
                            if (needHide) null else {
                                updatePredefinedMenu(menuItem)
                                menuItem
                            }
                        }.filterNotNull()

                        // Items not flagged for the bottom bar stay in the hamburger, sorted by
                        // order again.
                        val filteredSection = sectionChecked.filter { item ->
                            !item.showInBottomNavigation
                        }.sortedWith(MenuItemOrderComparator())
                        // A section header is added only if at least one hamburger item survives,
                        // so empty headers never appear.
                        if (filteredSection.isNotEmpty()) {
                            currentMenu.add(it)
                            currentMenu.addAll(filteredSection)
                            sectionsCount++
                        }

                        sectionChecked.filter { item ->
                            item.showInBottomNavigation
                        }.let { items ->
                            if (items.isNotEmpty()) {
                                // Bottom items from all sections are pooled here and ordered
                                // together after the loop.
                                bottomNavigationMenuUnsorted.addAll(items)
                            }
                        }
                    }
                    else -> Unit
                }
            }
            is ApplicationMenuItemBase -> {
                Log.i(Config.TAG, "menu $startedAt is not section")
                updatePredefinedMenu(it)
                // Top-level items reach updatePredefinedMenu even when hidden, unlike section
                // items.
                if (it.isHidden.not()) {
                    currentMenu.add(it)
                }
            }
            // The hamburger system entry itself is never put in either list.
            ApplicationMenuSystemHamburger -> Unit
        }
    }

    // Sorting is needed only when there are two or more entries.
    if (bottomNavigationMenuUnsorted.size > 1) {
        bottomNavigationMenuUnsorted.sortWith(BottomNavigationOrderComparator())
    }

    // add menuItem "About the app" if there is no bottom navigation and the hamburger menu starts with a system item
    if (bottomNavigationMenuUnsorted.isEmpty()) {
        // check hamburger menu items
        when (currentMenu.firstOrNull()) {
            // For example, if a logged-out user's hamburger starts with the login item and there
            // is no bottom bar, About the app is inserted at index 0 before it.
            ApplicationMenuItemBase.loginMenu,
            ApplicationMenuItemBase.logoutMenu,
            ApplicationMenuItemBase.chooseEventMenu,
            ApplicationMenuItemBase.settingsMenu -> {
                currentMenu.add(0, ApplicationMenuItemBase.aboutAppMenu)
            }
            else -> Unit
        }
    }

    return currentMenu to bottomNavigationMenuUnsorted
}
