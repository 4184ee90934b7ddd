/*
 * Navigation directions for the main graph's global actions. Each static method wraps one action
 * id from R in an ActionOnlyNavDirections, which has no arguments, and the caller hands the result
 * to a NavController to reach the matching destination. The private constructor keeps this class a
 * holder of static methods only.
 */
package com.teldelor.demo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavMainDirections {
  private NavMainDirections() {
  }

  @NonNull
  public static NavDirections actionMainMenuFragment() {
    // A new object is made on each call, and its argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment);
  }

  @NonNull
  public static NavDirections actionSessionsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_sessionsListFragment);
  }

  @NonNull
  public static NavDirections actionSessionPagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_sessionPagerFragment);
  }

  @NonNull
  public static NavDirections actionExhibitorsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_exhibitorsListFragment);
  }

  @NonNull
  public static NavDirections actionCompanyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_companyProfileFragment);
  }

  @NonNull
  public static NavDirections actionWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_webViewFragment);
  }

  @NonNull
  public static NavDirections actionUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_userProfileFragment);
  }

  @NonNull
  public static NavDirections actionUserBadgeFragment() {
    return new ActionOnlyNavDirections(R.id.action_userBadgeFragment);
  }
}
