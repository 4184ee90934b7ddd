/*
 * Gives typed access to the CheckBox and TextView of the products_list_item_simple layout and
 * supplies static inflate and bind entry points. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those pass the
 * layout id to ViewDataBinding so that it creates the concrete binding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class ProductsListItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox productCheck;

  @NonNull
  public final TextView productTitle;

  /**
   * The concrete subclass passes the CheckBox from slot 1 and the TextView from slot 2, in this
   * order.
   */
  protected ProductsListItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox productCheck,
      TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCheck = productCheck;
    this.productTitle = productTitle;
  }

  @NonNull
  public static ProductsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, only supplies layout parameters, and the
    // caller attaches the returned view.
    return ViewDataBinding.<ProductsListItemSimpleBinding>inflateInternal(inflater, R.layout.products_list_item_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductsListItemSimpleBinding>inflateInternal(inflater, R.layout.products_list_item_simple, null, false, component);
  }

  public static ProductsListItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListItemSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from products_list_item_simple; the cast depends on that layout id
    // producing this binding type.
    return (ProductsListItemSimpleBinding)bind(component, view, R.layout.products_list_item_simple);
  }
}
