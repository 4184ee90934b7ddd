/*
 * Gives WebViewFragment static factories for its navigation actions, each returning NavDirections.
 * Each method forwards to NavMainDirections, including actionWebViewFragment, which names this
 * fragment's own destination.
 */
package com.teldelor.demo.fragments;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class WebViewFragmentDirections {
  /**
   * Private constructor keeps the class non-instantiable; its methods are all static.
   */
  private WebViewFragmentDirections() {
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

  /**
   * The target of this self-named action is defined by NavMainDirections, not here.
   */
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
