/*
 * Groups FloorPlanMIFragment's navigation actions as static factories that return NavDirections.
 * The eight shared ones delegate to NavMainDirections, while
 * actionMIFragmentToSearchExhibitorStand wraps a resource id in ActionOnlyNavDirections directly.
 */
package com.teldelor.demo.floorplan.mapsindoor;

import com.teldelor.demo.NavMainDirections;
import com.teldelor.demo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Holds the shared actions from NavMainDirections plus one local action to the exhibitor stand
 * search. That local action uses an id distinct from the Renlevex one.
 */
public class FloorPlanMIFragmentDirections {
  /**
   * Private constructor keeps the class from being instantiated; everything is static.
   */
  private FloorPlanMIFragmentDirections() {
  }

  /**
   * These are the same eight forwarders as in every other holder in this package set.
   */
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

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  /**
   * The result carries only R.id.actionMIFragment_to_searchExhibitorStand and an empty argument
   * Bundle, so the search screen receives no exhibitor or stand data; removing that id from R
   * breaks compilation.
   */
  public static NavDirections actionMIFragmentToSearchExhibitorStand() {
    return new ActionOnlyNavDirections(R.id.actionMIFragment_to_searchExhibitorStand);
  }
}
