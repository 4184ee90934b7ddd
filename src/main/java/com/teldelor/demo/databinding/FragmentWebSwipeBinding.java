/*
 * Exposes the three views of fragment_web_swipe, a SwipeRefreshLayout, a progress bar and a
 * DefiniteTextView, each as a final field filled by the protected constructor. Inflation and
 * binding share one route: overloads without a component take the default one and delegate to the
 * deprecated component-taking overloads. Those hand R.layout.fragment_web_swipe to ViewDataBinding
 * so it can build the matching subclass.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for fragment_web_swipe. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class FragmentWebSwipeBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView infoPageEmptyText;

  @NonNull
  public final ProgressBar infoPageProgress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Parameter order is infoPageEmptyText, infoPageProgress, swipeContainer;
   * FragmentWebSwipeBindingImpl maps them to slots 2, 3 and 1, so the order here and the casts
   * there must stay in step.
   */
  protected FragmentWebSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteTextView infoPageEmptyText,
      @NonNull ProgressBar infoPageProgress,
      @NonNull SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoPageEmptyText = infoPageEmptyText;
    this.infoPageProgress = infoPageProgress;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentWebSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWebSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the returned root unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentWebSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebSwipeBinding>inflateInternal(inflater, R.layout.fragment_web_swipe, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebSwipeBinding>inflateInternal(inflater, R.layout.fragment_web_swipe, root, attachToRoot, component);
  }

  /**
   * Uses the default component; view must already be the root of an inflated fragment_web_swipe
   * layout.
   */
  @NonNull
  public static FragmentWebSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (FragmentWebSwipeBinding)bind(component, view, R.layout.fragment_web_swipe);
  }
}
