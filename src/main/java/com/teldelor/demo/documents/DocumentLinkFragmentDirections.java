/*
 * Offers DocumentLinkFragment its navigation actions as static factories that return
 * NavDirections. Each of the eight methods forwards to the method of the same name on
 * NavMainDirections, so the class keeps no state and defines no action of its own.
 */
package com.teldelor.demo.documents;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class DocumentLinkFragmentDirections {
  /**
   * Private and empty, so the class is never instantiated and is reached only through its static
   * methods.
   */
  private DocumentLinkFragmentDirections() {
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
   * Returns whatever NavMainDirections yields, so a change to that shared action shows up here
   * unchanged.
   */
  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
