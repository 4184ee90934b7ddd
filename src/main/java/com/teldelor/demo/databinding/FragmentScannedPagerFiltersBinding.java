/*
 * Declares the data-binding type for the fragment_scanned_pager_filters layout. It exposes the
 * sort button and an order variable of type ScannedSortModel, while a subclass decides how setting
 * the order updates the views. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id. Each uses DataBindingUtil's default component
 * unless one is passed.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.barcode.dialog.ScannedSortModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentScannedPagerFiltersBinding extends ViewDataBinding {
  public final MaterialButton sortBtn;

  /**
   * Read by getOrder and by the subclass when it rebinds; it is null until a subclass assigns it,
   * as setOrder does.
   */
  protected ScannedSortModel mOrder;

  protected FragmentScannedPagerFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBtn = sortBtn;
  }

  public abstract void setOrder(ScannedSortModel order);

  public ScannedSortModel getOrder() {
    return mOrder;
  }

  public static FragmentScannedPagerFiltersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A root with attachToRoot false only lends its layout params; with true the inflated view is
   * added to root.
   */
  public static FragmentScannedPagerFiltersBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannedPagerFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentScannedPagerFiltersBinding>inflateInternal(inflater, R.layout.fragment_scanned_pager_filters, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentScannedPagerFiltersBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentScannedPagerFiltersBinding>inflateInternal(inflater, R.layout.fragment_scanned_pager_filters, null, false, component);
  }

  public static FragmentScannedPagerFiltersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannedPagerFiltersBinding bind(View view,
      Object component) {
    // The layout id passed here tells the library which layout the view came from; the result is
    // cast to this type.
    return (FragmentScannedPagerFiltersBinding)bind(component, view, R.layout.fragment_scanned_pager_filters);
  }
}
