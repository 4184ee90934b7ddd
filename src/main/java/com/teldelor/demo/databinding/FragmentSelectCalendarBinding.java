/*
 * Exposes the views of the fragment_select_calendar layout as public final fields: a back button
 * image, a calendar list, two title texts and a LoaderCalendarBinding. All static inflate and bind
 * factories pass fragment_select_calendar to ViewDataBinding, and the component-less overloads use
 * DataBindingUtil's default component. A subclass supplies the fields through the protected
 * constructor, after which they are never reassigned.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class FragmentSelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarList;

  /**
   * A binding object rather than a View, so the views it covers are reached through it.
   */
  @NonNull
  public final com.teldelor.demo.databinding.LoaderCalendarBinding loader;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView selectCalendarSynchronize;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView selectCalendarTitle;

  protected FragmentSelectCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backBtn,
      androidx.recyclerview.widget.RecyclerView calendarList,
      com.teldelor.demo.databinding.LoaderCalendarBinding loader,
      com.teldelor.demo.ui.views.DefiniteTextView selectCalendarSynchronize,
      com.teldelor.demo.ui.views.DefiniteTextView selectCalendarTitle) {
    // Each view argument is stored unchanged, so a subclass must pass them in this parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.calendarList = calendarList;
    this.loader = loader;
    this.selectCalendarSynchronize = selectCalendarSynchronize;
    this.selectCalendarTitle = selectCalendarTitle;
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, with attachToRoot true, also receives the inflated layout.
    return ViewDataBinding.<FragmentSelectCalendarBinding>inflateInternal(inflater, R.layout.fragment_select_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is returned detached.
    return ViewDataBinding.<FragmentSelectCalendarBinding>inflateInternal(inflater, R.layout.fragment_select_calendar, null, false, component);
  }

  public static FragmentSelectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_select_calendar layout id and cast to this class.
    return (FragmentSelectCalendarBinding)bind(component, view, R.layout.fragment_select_calendar);
  }
}
