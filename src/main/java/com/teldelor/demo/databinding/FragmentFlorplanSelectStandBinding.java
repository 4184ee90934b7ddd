/*
 * Declares the typed view handles for the stand-selection layout, a RecyclerView and a
 * MaterialButton, and the static ways to obtain them. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_florplan_select_stand, and each bind overload ends in the
 * library bind for the same layout id. The shorter forms only fill in the default
 * DataBindingComponent.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class FragmentFlorplanSelectStandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exhibitorsList;

  @NonNull
  public final MaterialButton route;

  /**
   * Called from a subclass constructor with views it has already found in the inflated tree;
   * because the fields are final, these references stay fixed for the binding's lifetime.
   */
  protected FragmentFlorplanSelectStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exhibitorsList,
      MaterialButton route) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exhibitorsList = exhibitorsList;
    this.route = route;
  }

  @NonNull
  public static FragmentFlorplanSelectStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlorplanSelectStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlorplanSelectStandBinding>inflateInternal(inflater, R.layout.fragment_florplan_select_stand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlorplanSelectStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlorplanSelectStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentFlorplanSelectStandBinding>inflateInternal(inflater, R.layout.fragment_florplan_select_stand, null, false, component);
  }

  public static FragmentFlorplanSelectStandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlorplanSelectStandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlorplanSelectStandBinding)bind(component, view, R.layout.fragment_florplan_select_stand);
  }
}
