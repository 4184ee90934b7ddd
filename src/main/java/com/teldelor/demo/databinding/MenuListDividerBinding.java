/*
 * Entry points for binding the menu_list_divider layout through the data binding library; the
 * class declares no view fields or variables of its own. The plain overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component. Those either inflate through inflateInternal or bind an existing view.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class MenuListDividerBinding extends ViewDataBinding {
  protected MenuListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MenuListDividerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MenuListDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuListDividerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuListDividerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<MenuListDividerBinding>inflateInternal(inflater, R.layout.menu_list_divider, root, attachToRoot, component);
  }

  @Deprecated
  public static MenuListDividerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MenuListDividerBinding>inflateInternal(inflater, R.layout.menu_list_divider, null, false, component);
  }

  @Deprecated
  public static MenuListDividerBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build for the existing view, and the
    // result is cast to this type.
    return (MenuListDividerBinding)bind(component, view, R.layout.menu_list_divider);
  }
}
