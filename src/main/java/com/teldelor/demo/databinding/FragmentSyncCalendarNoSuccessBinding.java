/*
 * Defines the views of the calendar-sync failure screen, two buttons, a title, a description and
 * an icon, as final fields, plus static factories that inflate or bind
 * R.layout.fragment_sync_calendar_no_success. The concrete subclass is picked inside
 * ViewDataBinding from the layout id, so more than one subclass can come back as this type.
 * Overloads without a component pass DataBindingUtil's default.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentSyncCalendarNoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backToScheduleBtn;

  @NonNull
  public final DefiniteTextView noSuccessDescription;

  @NonNull
  public final ImageView noSuccessIco;

  @NonNull
  public final DefiniteTextView noSuccessTitle;

  @NonNull
  public final MaterialButton tryAgainBtn;

  /**
   * Subclasses pass the views in this parameter order, alphabetical by field name, taken from
   * slots 1 to 5 of their bindings arrays.
   */
  protected FragmentSyncCalendarNoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backToScheduleBtn,
      DefiniteTextView noSuccessDescription,
      ImageView noSuccessIco,
      DefiniteTextView noSuccessTitle,
      MaterialButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToScheduleBtn = backToScheduleBtn;
    this.noSuccessDescription = noSuccessDescription;
    this.noSuccessIco = noSuccessIco;
    this.noSuccessTitle = noSuccessTitle;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSyncCalendarNoSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_no_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root view stays detached.
    return ViewDataBinding.<FragmentSyncCalendarNoSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_no_success, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_sync_calendar_no_success layout.
   */
  public static FragmentSyncCalendarNoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, which both concrete subclasses extend.
    return (FragmentSyncCalendarNoSuccessBinding)bind(component, view, R.layout.fragment_sync_calendar_no_success);
  }
}
