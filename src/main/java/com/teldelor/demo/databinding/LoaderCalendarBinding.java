/*
 * Typed wrapper for the loader_calendar layout, holding its progress bar and its synchronizing
 * title view. Inflating with or without a parent, and binding an existing root, all go through
 * ViewDataBinding helpers keyed by R.layout.loader_calendar. Overloads that take no component use
 * DataBindingUtil's default.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class LoaderCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DefiniteTextView synchronizingTitle;

  protected LoaderCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      DefiniteTextView synchronizingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.synchronizingTitle = synchronizingTitle;
  }

  /**
   * The parent supplies layout parameters and, when attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderCalendarBinding>inflateInternal(inflater, R.layout.loader_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoaderCalendarBinding>inflateInternal(inflater, R.layout.loader_calendar, null, false, component);
  }

  /**
   * view should be the root of an inflated loader_calendar layout, since the lookup is keyed by
   * that layout id.
   */
  public static LoaderCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderCalendarBinding)bind(component, view, R.layout.loader_calendar);
  }
}
