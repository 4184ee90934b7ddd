/*
 * Holds SearchExhibitorStandFragment's navigation actions as static factories returning
 * NavDirections. It shares its package with SearchExhibitorMIFragmentDirections and has the same
 * eight forwarders to NavMainDirections, with no action of its own.
 */
package com.teldelor.demo.floorplan.searchExhibitor;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class SearchExhibitorStandFragmentDirections {
  /**
   * Private empty constructor prevents instances, so only the static methods are usable.
   */
  private SearchExhibitorStandFragmentDirections() {
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  /**
   * Returns the NavMainDirections result directly, adding no arguments.
   */
  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
