/*
 * Exposes a FrameLayout and a ProgressBar from the fragment_floor_plan_standard layout and
 * provides static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which hand the layout id to ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class FragmentFloorPlanStandardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar floorPlanProgress;

  /**
   * container and floorPlanProgress are assigned by position, once; both fields are final.
   */
  protected FragmentFloorPlanStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ProgressBar floorPlanProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.floorPlanProgress = floorPlanProgress;
  }

  @NonNull
  public static FragmentFloorPlanStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root may be null.
    return ViewDataBinding.<FragmentFloorPlanStandardBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_standard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloorPlanStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentFloorPlanStandardBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_standard, null, false, component);
  }

  public static FragmentFloorPlanStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorPlanStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_floor_plan_standard.
    return (FragmentFloorPlanStandardBinding)bind(component, view, R.layout.fragment_floor_plan_standard);
  }
}
