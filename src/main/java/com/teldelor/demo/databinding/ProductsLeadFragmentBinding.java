/*
 * Holds the products_lead_fragment layout's RecyclerView productsList and TextView emptyText as
 * typed fields. Inflate overloads without a component forward to deprecated overloads with
 * DataBindingUtil's default component, which call inflateInternal with
 * R.layout.products_lead_fragment. bind follows the same path through ViewDataBinding.bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class ProductsLeadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView emptyText;

  /**
   * productsList and emptyText are stored in that order once the superclass has taken the
   * component, root and local field count.
   */
  protected ProductsLeadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsList = productsList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ProductsLeadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsLeadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root immediately.
    return ViewDataBinding.<ProductsLeadFragmentBinding>inflateInternal(inflater, R.layout.products_lead_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsLeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsLeadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and attachToRoot false yields a detached root whose XML layout params are
    // not applied.
    return ViewDataBinding.<ProductsLeadFragmentBinding>inflateInternal(inflater, R.layout.products_lead_fragment, null, false, component);
  }

  public static ProductsLeadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsLeadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ProductsLeadFragmentBinding relies on view belonging to products_lead_fragment,
    // the layout id given to bind.
    return (ProductsLeadFragmentBinding)bind(component, view, R.layout.products_lead_fragment);
  }
}
