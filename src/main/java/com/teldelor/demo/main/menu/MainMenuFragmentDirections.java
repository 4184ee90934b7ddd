/*
 * Builds the navigation requests that the main menu screen hands to an androidx NavController.
 * Every method is static and returns a NavDirections that carries only an action id and no
 * arguments. The menu-specific actions wrap an R.id constant in a new ActionOnlyNavDirections,
 * while the shorter-named ones defer to NavMainDirections, which holds actions shared with other
 * screens. Callers pass the result to navigate(), and since the class keeps no state, the methods
 * can be called in any order.
 */
package com.teldelor.demo.main.menu;

import com.teldelor.demo.NavMainDirections;
import com.teldelor.demo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Holds only static factories, and each call creates a fresh directions object, so callers have no
 * reason to cache or share the results.
 */
public class MainMenuFragmentDirections {
  /**
   * Private so the class cannot be instantiated; call the static methods directly.
   */
  private MainMenuFragmentDirections() {
  }

  /**
   * Wraps only the action id, so navigating with it passes an empty argument bundle. The id must
   * name an action reachable from the current destination in the loaded graph, or
   * NavController.navigate throws IllegalArgumentException.
   */
  public static NavDirections actionMainMenuFragmentToNotificationsListFragment2() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_notificationsListFragment2);
  }

  /**
   * The methods from here through actionWebViewFragment add no logic of their own. Each returns
   * whatever NavMainDirections builds for the same name, so a change to those shared actions
   * reaches every screen that delegates to them.
   */
  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

  /**
   * Distinct from actionMainMenuToCompanyProfileFragment below: this one uses the shared action id
   * from NavMainDirections and that one a menu-specific id, so editing one action in the graph
   * leaves the other unchanged.
   */
  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  /**
   * The actionMainMenuTo methods from here down share one shape: a new ActionOnlyNavDirections
   * around an R.id constant whose name mirrors the method name. Adding a menu entry therefore
   * means adding the action to the graph and a matching method here.
   */
  public static NavDirections actionMainMenuToAboutAppFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_AboutAppFragment);
  }

  public static NavDirections actionMainMenuToBasePagerFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BasePagerFragment);
  }

  public static NavDirections actionMainMenuToBasketFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BasketFragment);
  }

  public static NavDirections actionMainMenuToBenefitsFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BenefitsFragment);
  }

  public static NavDirections actionMainMenuToBrandsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BrandsListFragment);
  }

  public static NavDirections actionMainMenuToBuyersListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BuyersListFragment);
  }

  public static NavDirections actionMainMenuToCompanyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_CompanyProfileFragment);
  }

  public static NavDirections actionMainMenuToConnectionsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ConnectionsListFragment);
  }

  public static NavDirections actionMainMenuToContactFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ContactFragment);
  }

  public static NavDirections actionMainMenuToContentsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ContentsListFragment);
  }

  public static NavDirections actionMainMenuToDocumentLinkFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_DocumentLinkFragment);
  }

  public static NavDirections actionMainMenuToExhibitorsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ExhibitorsListFragment);
  }

  /**
   * This is the first of three separate floor-plan actions; nothing here chooses between them, so
   * the caller must pick the right one.
   */
  public static NavDirections actionMainMenuToFloorPlanMIFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_FloorPlanMIFragment);
  }

  public static NavDirections actionMainMenuToFloorPlanStandardFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_FloorPlanStandardFragment);
  }

  public static NavDirections actionMainMenuToFloorPlanRenlevexFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_FloorPlanRenlevexFragment);
  }

  public static NavDirections actionMainMenuToMeetingRatingsFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_MeetingRatingsFragment);
  }

  public static NavDirections actionMainMenuToPersonsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_PersonsListFragment);
  }

  public static NavDirections actionMainMenuToProductsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ProductsListFragment);
  }

  public static NavDirections actionMainMenuToRecommendationsFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_RecommendationsFragment);
  }

  public static NavDirections actionMainMenuToScannedListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ScannedListFragment);
  }

  public static NavDirections actionMainMenuToSchedulePagerFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SchedulePagerFragment);
  }

  /**
   * Menu-specific counterpart of actionSessionPagerFragment above, which goes through the shared
   * NavMainDirections action instead.
   */
  public static NavDirections actionMainMenuToSessionPagerFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SessionPagerFragment);
  }

  /**
   * Likewise the local counterpart of the shared actionSessionsListFragment; the two resolve to
   * different action ids.
   */
  public static NavDirections actionMainMenuToSessionsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SessionsListFragment);
  }

  public static NavDirections actionMainMenuToSocialFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SocialFragment);
  }

  public static NavDirections actionMainMenuToTinderSwipeFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_TinderSwipeFragment);
  }

  public static NavDirections actionMainMenuToUserBadgeFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_UserBadgeFragment);
  }

  public static NavDirections actionMainMenuToUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_UserProfileFragment);
  }

  public static NavDirections actionMainMenuToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_WebViewFragment);
  }

  public static NavDirections actionMainMenuToWsChatListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_WsChatListFragment);
  }
}
