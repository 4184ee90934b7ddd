/*
 * Gives the user profile screen eight static factories, each forwarding to the same-named method
 * of NavMainDirections and returning its NavDirections unchanged. Callers pass the result to a
 * navigation controller and never handle the shared action IDs themselves.
 */
package com.teldelor.demo.participant;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class UserProfileFragmentDirections {
  /**
   * Private and empty, so the class only holds static factories and is never instantiated.
   */
  private UserProfileFragmentDirections() {
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }
}
