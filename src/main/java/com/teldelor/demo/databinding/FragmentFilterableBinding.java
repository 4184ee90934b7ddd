/*
 * Holds typed references to nineteen views of the fragment_filterable layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand R.layout.fragment_filterable to
 * ViewDataBinding, which picks the concrete binding for that layout id. The fields are final and
 * set only by the constructor, so a binding stays tied to the views it was built over for its
 * whole life.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for fragment_filterable. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class FragmentFilterableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton additionalButton;

  @NonNull
  public final FrameLayout additionalButtonWrap;

  @NonNull
  public final FrameLayout bannerFragmentContainer;

  @NonNull
  public final LinearLayout buttonsWrap;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutView;

  @NonNull
  public final View disableActionView;

  @NonNull
  public final FrameLayout emptyListContainer;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final MaterialButton filterByButton;

  /**
   * Filled from slot 0 of the concrete binding's array, which holds the layout's root view.
   */
  @NonNull
  public final LinearLayout filterableRootLayout;

  @NonNull
  public final LinearLayout recommendationContainerView;

  @NonNull
  public final RecyclerView recommendationListView;

  @NonNull
  public final DefiniteTextView recommendationTitle;

  @NonNull
  public final MaterialButton sortingButton;

  @NonNull
  public final AppBarLayout supplementAppBar;

  @NonNull
  public final LinearLayout supplementToolbar;

  @NonNull
  public final LinearLayout topViewWrap;

  /**
   * Arguments are matched by position only, so their order must stay in step with the slot casts
   * in FragmentFilterableBindingImpl. A mix-up between parameters of the same type, such as the
   * six LinearLayouts or three MaterialButtons, is not caught by the compiler and silently swaps
   * the fields. _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0.
   */
  protected FragmentFilterableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton additionalButton,
      @NonNull FrameLayout additionalButtonWrap,
      @NonNull FrameLayout bannerFragmentContainer,
      @NonNull LinearLayout buttonsWrap,
      @NonNull RecyclerView contentListView,
      @NonNull ProgressBar contentProgressBar,
      @NonNull CoordinatorLayout coordinatorLayoutView,
      @NonNull View disableActionView,
      @NonNull FrameLayout emptyListContainer,
      @NonNull MaterialIconTextView expandBtn,
      @NonNull MaterialButton filterByButton,
      @NonNull LinearLayout filterableRootLayout,
      @NonNull LinearLayout recommendationContainerView,
      @NonNull RecyclerView recommendationListView,
      @NonNull DefiniteTextView recommendationTitle,
      @NonNull MaterialButton sortingButton,
      @NonNull AppBarLayout supplementAppBar,
      @NonNull LinearLayout supplementToolbar,
      @NonNull LinearLayout topViewWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalButton = additionalButton;
    this.additionalButtonWrap = additionalButtonWrap;
    this.bannerFragmentContainer = bannerFragmentContainer;
    this.buttonsWrap = buttonsWrap;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.coordinatorLayoutView = coordinatorLayoutView;
    this.disableActionView = disableActionView;
    this.emptyListContainer = emptyListContainer;
    this.expandBtn = expandBtn;
    this.filterByButton = filterByButton;
    this.filterableRootLayout = filterableRootLayout;
    this.recommendationContainerView = recommendationContainerView;
    this.recommendationListView = recommendationListView;
    this.recommendationTitle = recommendationTitle;
    this.sortingButton = sortingButton;
    this.supplementAppBar = supplementAppBar;
    this.supplementToolbar = supplementToolbar;
    this.topViewWrap = topViewWrap;
  }

  /**
   * Inflates with no parent and without attaching, going through the component overload with the
   * default component.
   */
  @NonNull
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through unchanged; root may be null, and when attachToRoot is true
   * the inflated views are added to root.
   */
  @NonNull
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent the returned binding's root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentFilterableBinding>inflateInternal(inflater, R.layout.fragment_filterable, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared path for the parent-aware overloads; the layout id fixes which concrete binding
    // inflateInternal returns, and the type argument only types the result.
    return ViewDataBinding.<FragmentFilterableBinding>inflateInternal(inflater, R.layout.fragment_filterable, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_filterable instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static FragmentFilterableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (FragmentFilterableBinding)bind(component, view, R.layout.fragment_filterable);
  }
}
