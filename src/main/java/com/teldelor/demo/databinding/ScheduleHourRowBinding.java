/*
 * Binds the schedule_hour_row layout, exposing its LinearLayout wrapper and a DefiniteTextView
 * named hourTime, and offers inflate and bind factories. The overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.schedule_hour_row to ViewDataBinding to inflate new views or wrap existing ones.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ScheduleHourRowBinding extends ViewDataBinding {
  /**
   * The subclass passes the root view itself here, so this field and the binding's root refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout hourRowWrapView;

  @NonNull
  public final DefiniteTextView hourTime;

  protected ScheduleHourRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hourRowWrapView,
      DefiniteTextView hourTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourRowWrapView = hourRowWrapView;
    this.hourTime = hourTime;
  }

  @NonNull
  public static ScheduleHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleHourRowBinding>inflateInternal(inflater, R.layout.schedule_hour_row, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleHourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<ScheduleHourRowBinding>inflateInternal(inflater, R.layout.schedule_hour_row, null, false, component);
  }

  public static ScheduleHourRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleHourRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleHourRowBinding)bind(component, view, R.layout.schedule_hour_row);
  }
}
