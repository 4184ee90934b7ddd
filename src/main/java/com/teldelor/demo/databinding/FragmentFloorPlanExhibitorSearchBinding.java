/*
 * Exposes a RecyclerView, a DefiniteTextView and a ProgressBar from the
 * fragment_floor_plan_exhibitor_search layout, and offers static factories that inflate that
 * layout or wrap a view already built from it. The overloads without a component argument forward
 * to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those pass the layout id
 * to ViewDataBinding, which selects the concrete binding by that id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentFloorPlanExhibitorSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exhibitorList;

  @NonNull
  public final DefiniteTextView emptyList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three views are matched by position; FragmentFloorPlanExhibitorSearchBindingImpl supplies
   * them from slots 1, 2 and 3 in this order.
   */
  protected FragmentFloorPlanExhibitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exhibitorList,
      DefiniteTextView emptyList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exhibitorList = exhibitorList;
    this.emptyList = emptyList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFloorPlanExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; when attachToRoot is true the inflated views are added
    // to root.
    return ViewDataBinding.<FragmentFloorPlanExhibitorSearchBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_exhibitor_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloorPlanExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<FragmentFloorPlanExhibitorSearchBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_exhibitor_search, null, false, component);
  }

  public static FragmentFloorPlanExhibitorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorPlanExhibitorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast is valid only for views inflated from this layout.
    return (FragmentFloorPlanExhibitorSearchBinding)bind(component, view, R.layout.fragment_floor_plan_exhibitor_search);
  }
}
