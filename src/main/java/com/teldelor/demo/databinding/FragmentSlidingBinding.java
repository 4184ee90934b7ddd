/*
 * Declares the views of the sliding fragment's layout as final public fields and offers static
 * factories that either inflate that layout or attach to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_sliding, and every bind overload
 * ends in ViewDataBinding.bind with the same id, so the concrete subclass is chosen from the
 * layout id rather than here. Overloads without a component pass DataBindingUtil's default one.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import com.teldelor.demo.fragments.sliding.FullWidthTabLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for fragment_sliding. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class FragmentSlidingBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView bigIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView bigIconView;

  @NonNull
  public final DefiniteTextView slidingNoDataText;

  @NonNull
  public final ProgressBar slidingProgressBar;

  @NonNull
  public final FullWidthTabLayout slidingTabs;

  @NonNull
  public final ViewPager2 slidingViewpager;

  @NonNull
  public final android.widget.FrameLayout supplementViewWrap;

  /**
   * Subclasses pass the views already located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentSlidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull com.teldelor.demo.ui.views.MaterialIconTextView bigIcon,
      @NonNull com.google.android.material.card.MaterialCardView bigIconView,
      @NonNull DefiniteTextView slidingNoDataText,
      @NonNull ProgressBar slidingProgressBar,
      @NonNull FullWidthTabLayout slidingTabs,
      @NonNull ViewPager2 slidingViewpager,
      @NonNull android.widget.FrameLayout supplementViewWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigIcon = bigIcon;
    this.bigIconView = bigIconView;
    this.slidingNoDataText = slidingNoDataText;
    this.slidingProgressBar = slidingProgressBar;
    this.slidingTabs = slidingTabs;
    this.slidingViewpager = slidingViewpager;
    this.supplementViewWrap = supplementViewWrap;
  }

  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, since the default component is passed as
    // an Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentSlidingBinding>inflateInternal(inflater, R.layout.fragment_sliding, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // wraps the layout's own root view, not root.
    return ViewDataBinding.<FragmentSlidingBinding>inflateInternal(inflater, R.layout.fragment_sliding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlidingBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated fragment_sliding layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (FragmentSlidingBinding)bind(component, view, R.layout.fragment_sliding);
  }
}
