/*
 * Supplies the navigation actions reachable from the buyers list. Each method hands the request to
 * the same-named factory in NavMainDirections, so this class keeps no destinations or arguments of
 * its own.
 */
package com.teldelor.demo.buyer;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class BuyersListFragmentDirections {
  /**
   * The constructor is private and empty, so the class is only a holder of static factories and
   * cannot be created from outside.
   */
  private BuyersListFragmentDirections() {
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
