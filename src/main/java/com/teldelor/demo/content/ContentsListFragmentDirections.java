/*
 * Lists the navigation actions for the contents list. Each method returns the result of the
 * same-named factory in NavMainDirections unchanged, so this class adds no arguments or
 * destinations of its own.
 */
package com.teldelor.demo.content;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class ContentsListFragmentDirections {
  /**
   * The constructor is private and does nothing, because the class is only a container for the
   * static methods.
   */
  private ContentsListFragmentDirections() {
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
