/*
 * Gives the notification list screen its navigation actions, each one a thin pass-through to
 * NavMainDirections. The static methods return the shared NavDirections under identical names, so
 * every screen using these shared actions reaches the same destinations. The class has no fields
 * or instance behaviour.
 */
package com.teldelor.demo.notification.list;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class NotificationListFragmentDirections {
  /**
   * Private, since the class exposes only static methods.
   */
  private NotificationListFragmentDirections() {
  }

  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }
}
