package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * A section header of the drawer menu.
 */
public abstract class DrawerHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleMenuSection;

  protected DrawerHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleMenuSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMenuSection = titleMenuSection;
  }

  @NonNull
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drawer_header_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderItemBinding>inflateInternal(inflater, R.layout.drawer_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drawer_header_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderItemBinding>inflateInternal(inflater, R.layout.drawer_header_item, null, false, component);
  }

  public static DrawerHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DrawerHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderItemBinding)bind(component, view, R.layout.drawer_header_item);
  }
}
