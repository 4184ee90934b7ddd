/*
 * Binds activity_filter_present and exposes its content frame and toolbar. The one-argument and
 * three-argument inflate forms and the one-argument bind add DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take a component. Those end in inflateInternal or bind with
 * R.layout.activity_filter_present.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for activity_filter_present. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class ActivityFilterPresentBinding extends ViewDataBinding {
  /**
   * The frame inside the layout, exposed as a non-null final field.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views must be non-null. They are assigned once and never reassigned.
   */
  protected ActivityFilterPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout content,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFilterPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout unattached, and its own layout params
    // go unresolved.
    return ViewDataBinding.<ActivityFilterPresentBinding>inflateInternal(inflater, R.layout.activity_filter_present, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated layout to root. Otherwise root,
    // when present, only lends layout params.
    return ViewDataBinding.<ActivityFilterPresentBinding>inflateInternal(inflater, R.layout.activity_filter_present, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterPresentBinding bind(@NonNull View view) {
    // The view must already have been inflated from activity_filter_present.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterPresentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (ActivityFilterPresentBinding)bind(component, view, R.layout.activity_filter_present);
  }
}
