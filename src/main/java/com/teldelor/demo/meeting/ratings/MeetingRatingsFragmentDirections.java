/*
 * Gives the meeting ratings screen its navigation actions, all of them delegated to
 * NavMainDirections. Each static method returns the NavDirections built by the method of the same
 * name there, so the action ids and arguments come from the shared definitions. Nothing is stored
 * between calls.
 */
package com.teldelor.demo.meeting.ratings;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class MeetingRatingsFragmentDirections {
  /**
   * Private constructor, since only the static methods are meant to be used.
   */
  private MeetingRatingsFragmentDirections() {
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
