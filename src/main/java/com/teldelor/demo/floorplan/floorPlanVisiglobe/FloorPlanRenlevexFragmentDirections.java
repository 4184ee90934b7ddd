/*
 * Collects FloorPlanRenlevexFragment's navigation actions as static factories returning
 * NavDirections. Eight of them forward to the same-named methods on NavMainDirections. The ninth
 * builds its directions here from an R.id action, which is why this file imports R and
 * ActionOnlyNavDirections, unlike the plain holders.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe;

import com.teldelor.demo.NavMainDirections;
import com.teldelor.demo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FloorPlanRenlevexFragmentDirections {
  /**
   * Private and empty so the class is never instantiated.
   */
  private FloorPlanRenlevexFragmentDirections() {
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

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  /**
   * Built from R.id.actionRenlevexFragment_to_searchExhibitorStand with no arguments. Renaming
   * or removing that id breaks compilation here.
   */
  public static NavDirections actionRenlevexFragmentToSearchExhibitorStand() {
    // The stand-search action is built here rather than taken from NavMainDirections. Navigating
    // with it needs that action id to be reachable from the current destination, or the
    // NavController rejects the call.
    return new ActionOnlyNavDirections(R.id.actionRenlevexFragment_to_searchExhibitorStand);
  }
}
