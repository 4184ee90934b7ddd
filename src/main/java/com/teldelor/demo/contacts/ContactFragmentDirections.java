/*
 * Offers the contact screen the same navigation actions as the other screens. Each call is passed
 * straight to the same-named NavMainDirections factory, so none of them builds a NavDirections
 * locally.
 */
package com.teldelor.demo.contacts;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class ContactFragmentDirections {
  /**
   * Nothing can construct this class from outside, because it exists only to group the static
   * forwarding methods below.
   */
  private ContactFragmentDirections() {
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
