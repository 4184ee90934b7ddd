/*
 * Gives the swipe screen the navigation actions it can start, and all of them are shared actions
 * taken from NavMainDirections. Each static method forwards to the NavMainDirections method of the
 * same name and returns its NavDirections unchanged. The class holds no state and adds no logic.
 */
package com.teldelor.demo.matching;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class TinderSwipeFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private TinderSwipeFragmentDirections() {
  }

  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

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
}
