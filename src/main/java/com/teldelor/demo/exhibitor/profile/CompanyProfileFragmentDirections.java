/*
 * Provides CompanyProfileFragment with static factories for its navigation actions. Every method
 * hands back the NavDirections from the same-named NavMainDirections method, so the shared action
 * set is defined once and reused here without change.
 */
package com.teldelor.demo.exhibitor.profile;

import com.teldelor.demo.NavMainDirections;

import androidx.navigation.NavDirections;

public class CompanyProfileFragmentDirections {
  /**
   * Kept private so no instance exists and all access is static.
   */
  private CompanyProfileFragmentDirections() {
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

  /**
   * Delegates like the rest even though it names this fragment's own destination; the target comes
   * from NavMainDirections, not from this class.
   */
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
