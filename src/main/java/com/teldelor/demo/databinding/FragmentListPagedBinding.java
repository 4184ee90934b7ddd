/*
 * Holds typed references to the views of the fragment_list_paged layout and builds them by looking
 * each view up under the layout's root. inflate creates the view tree and hands it to bind. bind
 * either returns a binding with every field set or throws when a required view id is absent. The
 * root ConstraintLayout is kept both as rootView, returned by getRoot, and as contentContainer.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and non-null once bind succeeds; the class only stores references and adds
 * no behavior to the views.
 */
public final class FragmentListPagedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialIconTextView additionalButton;

  @NonNull
  public final MaterialCardView additionalButtonView;

  @NonNull
  public final FrameLayout additionalButtonWrap;

  @NonNull
  public final FragmentContainerView bannerFragmentContainer;

  @NonNull
  public final MaterialButtonToggleGroup buttonsWrap;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutView;

  @NonNull
  public final FrameLayout emptyListContainer;

  @NonNull
  public final DefiniteTextView emptyText;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final DefiniteButton filterByButton;

  @NonNull
  public final ConstraintLayout filterableRootLayout;

  @NonNull
  public final LinearLayout recommendationContainerView;

  @NonNull
  public final RecyclerView recommendationListView;

  @NonNull
  public final DefiniteTextView recommendationTitle;

  @NonNull
  public final DefiniteButton sortingButton;

  @NonNull
  public final AppBarLayout supplementAppBar;

  @NonNull
  public final CollapsingToolbarLayout supplementToolbar;

  @NonNull
  public final FrameLayout supplementViewWrap;

  @NonNull
  public final LinearLayout topViewWrap;

  /**
   * Private, so instances come only from bind, which first checks that every view was found.
   */
  private FragmentListPagedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialIconTextView additionalButton,
      @NonNull MaterialCardView additionalButtonView,
      @NonNull FrameLayout additionalButtonWrap,
      @NonNull FragmentContainerView bannerFragmentContainer,
      @NonNull MaterialButtonToggleGroup buttonsWrap,
      @NonNull ConstraintLayout contentContainer, @NonNull RecyclerView contentListView,
      @NonNull ProgressBar contentProgressBar,
      @NonNull CoordinatorLayout coordinatorLayoutView,
      @NonNull FrameLayout emptyListContainer, @NonNull DefiniteTextView emptyText,
      @NonNull MaterialIconTextView expandBtn, @NonNull DefiniteButton filterByButton,
      @NonNull ConstraintLayout filterableRootLayout,
      @NonNull LinearLayout recommendationContainerView,
      @NonNull RecyclerView recommendationListView,
      @NonNull DefiniteTextView recommendationTitle, @NonNull DefiniteButton sortingButton,
      @NonNull AppBarLayout supplementAppBar,
      @NonNull CollapsingToolbarLayout supplementToolbar,
      @NonNull FrameLayout supplementViewWrap, @NonNull LinearLayout topViewWrap) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.additionalButtonView = additionalButtonView;
    this.additionalButtonWrap = additionalButtonWrap;
    this.bannerFragmentContainer = bannerFragmentContainer;
    this.buttonsWrap = buttonsWrap;
    this.contentContainer = contentContainer;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.coordinatorLayoutView = coordinatorLayoutView;
    this.emptyListContainer = emptyListContainer;
    this.emptyText = emptyText;
    this.expandBtn = expandBtn;
    this.filterByButton = filterByButton;
    this.filterableRootLayout = filterableRootLayout;
    this.recommendationContainerView = recommendationContainerView;
    this.recommendationListView = recommendationListView;
    this.recommendationTitle = recommendationTitle;
    this.sortingButton = sortingButton;
    this.supplementAppBar = supplementAppBar;
    this.supplementToolbar = supplementToolbar;
    this.supplementViewWrap = supplementViewWrap;
    this.topViewWrap = topViewWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root view, which is also what contentContainer refers to.
    return rootView;
  }

  @NonNull
  public static FragmentListPagedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no parent to supply layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked; a true attachToParent
    // therefore needs a non-null parent, otherwise addView is called on null.
    View root = inflater.inflate(R.layout.fragment_list_paged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPagedBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup it still names
    // the missing view for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path; lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.additionalButton;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, and that null is what ends the block.
      MaterialIconTextView additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.additionalButtonView;
      MaterialCardView additionalButtonView = ViewBindings.findChildViewById(rootView, id);
      if (additionalButtonView == null) {
        break missingId;
      }

      id = R.id.additionalButtonWrap;
      FrameLayout additionalButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (additionalButtonWrap == null) {
        break missingId;
      }

      id = R.id.banner_fragment_container;
      FragmentContainerView bannerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.buttons_wrap;
      MaterialButtonToggleGroup buttonsWrap = ViewBindings.findChildViewById(rootView, id);
      if (buttonsWrap == null) {
        break missingId;
      }

      // There is no lookup for the content container: the root view itself fills that role, cast
      // to ConstraintLayout, so a root of another type fails here with a ClassCastException.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.content_list_view;
      RecyclerView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.contentProgressBar;
      ProgressBar contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutView;
      CoordinatorLayout coordinatorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutView == null) {
        break missingId;
      }

      id = R.id.empty_list_container;
      FrameLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.emptyText;
      DefiniteTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.expandBtn;
      MaterialIconTextView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.filter_by_button;
      DefiniteButton filterByButton = ViewBindings.findChildViewById(rootView, id);
      if (filterByButton == null) {
        break missingId;
      }

      id = R.id.filterableRootLayout;
      ConstraintLayout filterableRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterableRootLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_container_view;
      LinearLayout recommendationContainerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationContainerView == null) {
        break missingId;
      }

      id = R.id.recommendation_list_view;
      RecyclerView recommendationListView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationListView == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      DefiniteTextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.sorting_button;
      DefiniteButton sortingButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      id = R.id.supplement_app_bar;
      AppBarLayout supplementAppBar = ViewBindings.findChildViewById(rootView, id);
      if (supplementAppBar == null) {
        break missingId;
      }

      id = R.id.supplement_toolbar;
      CollapsingToolbarLayout supplementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supplementToolbar == null) {
        break missingId;
      }

      id = R.id.supplementViewWrap;
      FrameLayout supplementViewWrap = ViewBindings.findChildViewById(rootView, id);
      if (supplementViewWrap == null) {
        break missingId;
      }

      id = R.id.topViewWrap;
      LinearLayout topViewWrap = ViewBindings.findChildViewById(rootView, id);
      if (topViewWrap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null.
      return new FragmentListPagedBinding((ConstraintLayout) rootView, additionalButton,
          additionalButtonView, additionalButtonWrap, bannerFragmentContainer, buttonsWrap,
          contentContainer, contentListView, contentProgressBar, coordinatorLayoutView,
          emptyListContainer, emptyText, expandBtn, filterByButton, filterableRootLayout,
          recommendationContainerView, recommendationListView, recommendationTitle, sortingButton,
          supplementAppBar, supplementToolbar, supplementViewWrap, topViewWrap);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // emptyText when that view is absent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
