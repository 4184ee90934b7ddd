/*
 * Supplies SearchExhibitorMIFragment's navigation actions as static NavDirections factories. Each
 * one forwards to NavMainDirections, so it defines no local action, unlike
 * FloorPlanMIFragmentDirections.
 */
package com.teldelor.demo.floorplan.searchExhibitor;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class SearchExhibitorMIFragmentDirections {
  /**
   * Private and empty, leaving the class usable only through its static methods.
   */
  private SearchExhibitorMIFragmentDirections() {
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
   * Forwards like the rest; the NavDirections comes from NavMainDirections unchanged.
   */
  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
