/*
 * Abstract binding for badge_item_name with no view fields, so it only offers static factories.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads. Those reach ViewDataBinding.inflateInternal to build new views, or
 * ViewDataBinding.bind to wrap an existing one, in both cases with R.layout.badge_item_name.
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

public abstract class BadgeItemNameBinding extends ViewDataBinding {
  /**
   * This only forwards to ViewDataBinding, since the layout has no views with ids to store.
   */
  protected BadgeItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BadgeItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root serves only as a source of layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeItemNameBinding>inflateInternal(inflater, R.layout.badge_item_name, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here: the call passes a null root and false.
    return ViewDataBinding.<BadgeItemNameBinding>inflateInternal(inflater, R.layout.badge_item_name, null, false, component);
  }

  public static BadgeItemNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeItemNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from badge_item_name, because that id chooses the binding
    // class.
    return (BadgeItemNameBinding)bind(component, view, R.layout.badge_item_name);
  }
}
