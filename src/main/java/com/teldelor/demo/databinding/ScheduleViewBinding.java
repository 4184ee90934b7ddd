/*
 * Declares the seven id-carrying views of the schedule_view layout: three LinearLayout panels and
 * the scroll containers around them, two vertical NestedScrollViews and two
 * ObservableHorizontalScrollViews. It also provides static inflate and bind factories. The fields
 * are set once in the constructor from the subclass's bindings array. The non-deprecated factories
 * pass the library's default component to the deprecated ones, which call into ViewDataBinding
 * with this layout's resource id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.ObservableHorizontalScrollView;

public abstract class ScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final NestedScrollView contentPanelScrollExternal;

  /**
   * Typed as the app's own ObservableHorizontalScrollView rather than the platform class, so
   * callers can use its extra methods directly.
   */
  @NonNull
  public final ObservableHorizontalScrollView contentPanelScrollInternal;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final NestedScrollView leftPanelScroll;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ObservableHorizontalScrollView topPanelScroll;

  /**
   * Arguments follow slots 1 to 7 of the subclass's array, in the same order as the id table
   * there.
   */
  protected ScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentPanel,
      NestedScrollView contentPanelScrollExternal,
      ObservableHorizontalScrollView contentPanelScrollInternal,
      LinearLayout leftPanel,
      NestedScrollView leftPanelScroll,
      LinearLayout topPanel,
      ObservableHorizontalScrollView topPanelScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.contentPanelScrollExternal = contentPanelScrollExternal;
    this.contentPanelScrollInternal = contentPanelScrollInternal;
    this.leftPanel = leftPanel;
    this.leftPanelScroll = leftPanelScroll;
    this.topPanel = topPanel;
    this.topPanelScroll = topPanelScroll;
  }

  @NonNull
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; root may be null.
    return ViewDataBinding.<ScheduleViewBinding>inflateInternal(inflater, R.layout.schedule_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ScheduleViewBinding>inflateInternal(inflater, R.layout.schedule_view, null, false, component);
  }

  public static ScheduleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is made with this layout's id.
    return (ScheduleViewBinding)bind(component, view, R.layout.schedule_view);
  }
}
