/*
 * Gives the chat list screen its navigation actions, all borrowed from NavMainDirections. Every
 * static method returns the shared NavDirections of the same name untouched, so changing a
 * destination means editing the shared action rather than this class. The class keeps no state.
 */
package com.teldelor.demo.messages.ws_chatlist;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class WsChatListFragmentDirections {
  /**
   * Private constructor, so the class cannot be instantiated.
   */
  private WsChatListFragmentDirections() {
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
