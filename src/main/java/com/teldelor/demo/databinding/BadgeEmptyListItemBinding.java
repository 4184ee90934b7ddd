/*
 * Abstract binding for the badge_empty_list_item layout that exposes five views: a LinearLayout
 * container, the TextViews title, position and badgeTime, and a ProgressBar. The convenience
 * inflate and bind methods add DataBindingUtil.getDefaultComponent and forward to deprecated
 * overloads that take an explicit component. Those overloads reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.badge_empty_list_item. BadgeEmptyListItemBindingImpl
 * passes the looked-up views in through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class BadgeEmptyListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView badgeTime;

  @NonNull
  public final ProgressBar progress;

  /**
   * The parameter order must match the subclass's super call: container, title, position,
   * badgeTime, progress. Swapping two of the TextViews would still compile but would store the
   * wrong views.
   */
  protected BadgeEmptyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView title,
      TextView position,
      TextView badgeTime,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.position = position;
    this.badgeTime = badgeTime;
    this.progress = progress;
  }

  @NonNull
  public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeEmptyListItemBinding>inflateInternal(inflater, R.layout.badge_empty_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a detached tree that gets no layout parameters from a parent.
    return ViewDataBinding.<BadgeEmptyListItemBinding>inflateInternal(inflater, R.layout.badge_empty_list_item, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static BadgeEmptyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeEmptyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the cast holds only
    // when view came from badge_empty_list_item.
    return (BadgeEmptyListItemBinding)bind(component, view, R.layout.badge_empty_list_item);
  }
}
