/*
 * Exposes the single MaterialButton of location_tag_item, which is the layout's root, through a
 * typed binding. Inflate overloads pass R.layout.location_tag_item to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind. The forms
 * that take no component supply DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for location_tag_item (root MaterialButton (id location_button)). It declares no binding variables and only exposes
 * views.
 */
public abstract class LocationTagItemBinding extends ViewDataBinding {
  /**
   * This is the same object as the binding's root view, because the subclass fills it from slot 0
   * of the mapped array.
   */
  @NonNull
  public final MaterialButton locationButton;

  protected LocationTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton locationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationButton = locationButton;
  }

  @NonNull
  public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationTagItemBinding>inflateInternal(inflater, R.layout.location_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the button's own layout parameters are not
    // applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationTagItemBinding>inflateInternal(inflater, R.layout.location_tag_item, null, false, component);
  }

  public static LocationTagItemBinding bind(@NonNull View view) {
    // Expects the root button of an inflated location_tag_item layout, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationTagItemBinding)bind(component, view, R.layout.location_tag_item);
  }
}
