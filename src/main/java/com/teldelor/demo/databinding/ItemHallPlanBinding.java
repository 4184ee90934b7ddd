/*
 * Base type for the item_hall_plan layout, holding final references to a FrameLayout container and
 * a ProgressBar. Its static factories come in pairs. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, and that twin hands
 * R.layout.item_hall_plan to ViewDataBinding to build the concrete binding.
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

public abstract class ItemHallPlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already resolved by a subclass; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ItemHallPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemHallPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater's rules, attachToRoot true adds the new view to root at once. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHallPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHallPlanBinding>inflateInternal(inflater, R.layout.item_hall_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHallPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHallPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the layout
    // parameters on its root element get no parent to apply them.
    return ViewDataBinding.<ItemHallPlanBinding>inflateInternal(inflater, R.layout.item_hall_plan, null, false, component);
  }

  public static ItemHallPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHallPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_hall_plan, because the layout id
    // picks the binding class that gets built.
    return (ItemHallPlanBinding)bind(component, view, R.layout.item_hall_plan);
  }
}
