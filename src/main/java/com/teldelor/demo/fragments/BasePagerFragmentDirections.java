/*
 * Offers BasePagerFragment static factories for its navigation actions. Every method returns the
 * NavDirections from the matching NavMainDirections method, so this class only forwards and keeps
 * no fields.
 */
package com.teldelor.demo.fragments;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class BasePagerFragmentDirections {
  /**
   * Private empty constructor: the class works purely as a static namespace.
   */
  private BasePagerFragmentDirections() {
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionSessionsListFragment() {
    return NavMainDirections.actionSessionsListFragment();
  }

  /**
   * Forwards like its siblings; nothing here tailors the session pager action to the caller.
   */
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
}
