/*
 * Exposes FloorPlanStandardFragment's navigation actions as static factories returning
 * NavDirections. The eight methods only delegate to NavMainDirections; unlike the Renlevex and MI
 * floor plan holders, this one has no local action of its own.
 */
package com.teldelor.demo.floorplan.floorPlanStandard;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class FloorPlanStandardFragmentDirections {
  /**
   * Private empty constructor blocks instantiation, since the class only holds static methods.
   */
  private FloorPlanStandardFragmentDirections() {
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
   * Passes the NavMainDirections result through as is.
   */
  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
