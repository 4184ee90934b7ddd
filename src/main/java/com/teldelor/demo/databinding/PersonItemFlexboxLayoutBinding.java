/*
 * Gives typed access to the single Chip of person_item_flexbox_layout, named container, and static
 * calls that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones. Those hand
 * R.layout.person_item_flexbox_layout to ViewDataBinding and get back a concrete subclass such as
 * PersonItemFlexboxLayoutBindingImpl.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.teldelor.demo.R;

public abstract class PersonItemFlexboxLayoutBinding extends ViewDataBinding {
  /**
   * Though named container, this field is a Chip, not a layout; in the implementation shown it
   * sits in slot 1 under an outer FrameLayout.
   */
  @NonNull
  public final Chip container;

  protected PersonItemFlexboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<PersonItemFlexboxLayoutBinding>inflateInternal(inflater, R.layout.person_item_flexbox_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonItemFlexboxLayoutBinding>inflateInternal(inflater, R.layout.person_item_flexbox_layout, null, false, component);
  }

  public static PersonItemFlexboxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemFlexboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonItemFlexboxLayoutBinding)bind(component, view, R.layout.person_item_flexbox_layout);
  }
}
