/*
 * Binding for schedule_minute_item that exposes a single DefiniteTextView, timeText, and static
 * factories that inflate the layout or wrap an existing view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * R.layout.schedule_minute_item to ViewDataBinding.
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
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ScheduleMinuteItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, so callers set the text
   * through this field.
   */
  @NonNull
  public final DefiniteTextView timeText;

  protected ScheduleMinuteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  @NonNull
  public static ScheduleMinuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the item is added to root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMinuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleMinuteItemBinding>inflateInternal(inflater, R.layout.schedule_minute_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleMinuteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMinuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ScheduleMinuteItemBinding>inflateInternal(inflater, R.layout.schedule_minute_item, null, false, component);
  }

  public static ScheduleMinuteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleMinuteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view is a ScheduleMinuteItemBinding.
    return (ScheduleMinuteItemBinding)bind(component, view, R.layout.schedule_minute_item);
  }
}
