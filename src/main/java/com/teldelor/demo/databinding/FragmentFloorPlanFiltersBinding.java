/*
 * Gives typed access to the fragment_floor_plan_filters layout, a FrameLayout root holding fifteen
 * required views. Three groups, companies, countries and tracks, each consist of a
 * MaterialIconTextView icon, a DefiniteTextView title and a LinearLayout wrap view; the rest are
 * the bottom and content wrap views, the hallsAndStands text view, a search icon, a progress bar
 * and a scroll view. Both inflate overloads end in bind, which checks all fifteen ids in field
 * order and builds the binding only when none is missing.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFloorPlanFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapView;

  @NonNull
  public final MaterialIconTextView companiesIcon;

  @NonNull
  public final DefiniteTextView companiesTitle;

  @NonNull
  public final LinearLayout companiesWrapView;

  @NonNull
  public final LinearLayout contentWrapView;

  @NonNull
  public final MaterialIconTextView countriesIcon;

  @NonNull
  public final DefiniteTextView countriesTitle;

  @NonNull
  public final LinearLayout countriesWrapView;

  @NonNull
  public final DefiniteTextView hallsAndStands;

  @NonNull
  public final MaterialIconTextView iconSearch;

  /**
   * Required like every other view here; this binding makes no view optional.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialIconTextView tracksIcon;

  @NonNull
  public final DefiniteTextView tracksTitle;

  @NonNull
  public final LinearLayout tracksWrapView;

  /**
   * Private, with bind as its only caller; the sixteen arguments must arrive in this exact order,
   * and swapping parameters of the same type, such as the LinearLayouts, would still compile but
   * store the wrong views.
   */
  private FragmentFloorPlanFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomWrapView, @NonNull MaterialIconTextView companiesIcon,
      @NonNull DefiniteTextView companiesTitle, @NonNull LinearLayout companiesWrapView,
      @NonNull LinearLayout contentWrapView, @NonNull MaterialIconTextView countriesIcon,
      @NonNull DefiniteTextView countriesTitle, @NonNull LinearLayout countriesWrapView,
      @NonNull DefiniteTextView hallsAndStands, @NonNull MaterialIconTextView iconSearch,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull MaterialIconTextView tracksIcon, @NonNull DefiniteTextView tracksTitle,
      @NonNull LinearLayout tracksWrapView) {
    this.rootView = rootView;
    this.bottomWrapView = bottomWrapView;
    this.companiesIcon = companiesIcon;
    this.companiesTitle = companiesTitle;
    this.companiesWrapView = companiesWrapView;
    this.contentWrapView = contentWrapView;
    this.countriesIcon = countriesIcon;
    this.countriesTitle = countriesTitle;
    this.countriesWrapView = countriesWrapView;
    this.hallsAndStands = hallsAndStands;
    this.iconSearch = iconSearch;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tracksIcon = tracksIcon;
    this.tracksTitle = tracksTitle;
    this.tracksWrapView = tracksWrapView;
  }

  /**
   * Returns the FrameLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorPlanFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloorPlanFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot false keeps the returned
    // view as the layout's own FrameLayout root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_floor_plan_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorPlanFiltersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so a layout missing several views reports the
      // alphabetically first of them.
      id = R.id.bottomWrapView;
      LinearLayout bottomWrapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapView == null) {
        break missingId;
      }

      id = R.id.companiesIcon;
      // ViewBindings.findChildViewById searches the root's descendants, not the root, so none of
      // these ids may sit on the FrameLayout itself.
      MaterialIconTextView companiesIcon = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (companiesIcon == null) {
        break missingId;
      }

      id = R.id.companiesTitle;
      DefiniteTextView companiesTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (companiesTitle == null) {
        break missingId;
      }

      id = R.id.companiesWrapView;
      LinearLayout companiesWrapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companiesWrapView == null) {
        break missingId;
      }

      id = R.id.contentWrapView;
      LinearLayout contentWrapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentWrapView == null) {
        break missingId;
      }

      id = R.id.countriesIcon;
      MaterialIconTextView countriesIcon = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (countriesIcon == null) {
        break missingId;
      }

      id = R.id.countriesTitle;
      DefiniteTextView countriesTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (countriesTitle == null) {
        break missingId;
      }

      id = R.id.countriesWrapView;
      LinearLayout countriesWrapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countriesWrapView == null) {
        break missingId;
      }

      id = R.id.hallsAndStands;
      DefiniteTextView hallsAndStands = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (hallsAndStands == null) {
        break missingId;
      }

      // Reached only after nine lookups succeed; assigning id before each lookup is what lets the
      // failure message name the view that was absent.
      id = R.id.iconSearch;
      MaterialIconTextView iconSearch = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Example: with scrollView absent, eleven views are found, the break fires here, and
      // tracksIcon through tracksWrapView are never looked up.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tracksIcon;
      MaterialIconTextView tracksIcon = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (tracksIcon == null) {
        break missingId;
      }

      id = R.id.tracksTitle;
      DefiniteTextView tracksTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (tracksTitle == null) {
        break missingId;
      }

      // Last check; a missing tracksWrapView still discards all fourteen views already found,
      // since none is kept outside this block.
      id = R.id.tracksWrapView;
      LinearLayout tracksWrapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tracksWrapView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root cast requires the layout's top view to be
      // a FrameLayout.
      return new FragmentFloorPlanFiltersBinding((FrameLayout) rootView, bottomWrapView,
          companiesIcon, companiesTitle, companiesWrapView, contentWrapView, countriesIcon,
          countriesTitle, countriesWrapView, hallsAndStands, iconSearch, progressBar, scrollView,
          tracksIcon, tracksTitle, tracksWrapView);
    }
    // getResourceName returns package, type and entry, e.g. com.teldelor.demo:id/tracksIcon when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
