/*
 * Gives typed access to the toolbar and content frame of layout activity_floor_plan_filter, and
 * offers static ways to get a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * inflateInternal with the layout id, and bind does the same for a view that is already inflated.
 * A concrete subclass passes the views it found into the protected constructor, so both fields are
 * set once and stay non-null.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class ActivityFloorPlanFilterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout content;

  /**
   * Receives the views in the order toolbar, then content; the subclass takes them from slots 1
   * and 2 of its mapped array, so the two must stay in step.
   */
  protected ActivityFloorPlanFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.content = content;
  }

  @NonNull
  public static ActivityFloorPlanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorPlanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorPlanFilterBinding>inflateInternal(inflater, R.layout.activity_floor_plan_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloorPlanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorPlanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityFloorPlanFilterBinding>inflateInternal(inflater, R.layout.activity_floor_plan_filter, null, false, component);
  }

  public static ActivityFloorPlanFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloorPlanFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFloorPlanFilterBinding)bind(component, view, R.layout.activity_floor_plan_filter);
  }
}
