/*
 * Gives ExhibitorsListFragment static factories for its navigation actions, each returning
 * NavDirections. All eight delegate to the matching method of NavMainDirections, so the class adds
 * no local action and holds no state.
 */
package com.teldelor.demo.exhibitor.list;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class ExhibitorsListFragmentDirections {
  /**
   * Empty private constructor: the type serves only as a namespace for static methods.
   */
  private ExhibitorsListFragmentDirections() {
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
   * Like the other methods, passes the NavMainDirections result through untouched, with no
   * arguments added.
   */
  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
