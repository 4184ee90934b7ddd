/*
 * Gives the connections list screen its navigation actions. Each static method returns whatever
 * the matching NavMainDirections factory builds, so changing a destination there changes it here
 * as well.
 */
package com.teldelor.demo.connections;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class ConnectionsListFragmentDirections {
  /**
   * The constructor is private so the class stays a static-only holder and no code outside it can
   * create an instance.
   */
  private ConnectionsListFragmentDirections() {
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
