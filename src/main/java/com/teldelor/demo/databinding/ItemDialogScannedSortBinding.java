/*
 * Data binding for the item_dialog_scanned_sort layout, which holds one TextView and one bindable
 * ScannedSortModel. The static inflate and bind factories delegate to ViewDataBinding with this
 * layout's resource id and return the concrete subclass. Callers pass in the model through
 * setSortItem, which the subclass implements; getSortItem returns the stored reference.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.barcode.dialog.ScannedSortModel;

/**
 * Abstract base; the concrete subclass decides how setSortItem schedules a rebind.
 */
public abstract class ItemDialogScannedSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView sortItemText;

  /**
   * Written by the subclass's setSortItem and read back by getSortItem.
   */
  @Bindable
  protected ScannedSortModel mSortItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemDialogScannedSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sortItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortItemText = sortItemText;
  }

  /**
   * May be null, so implementations have to cope with a missing model.
   */
  public abstract void setSortItem(@Nullable ScannedSortModel sortItem);

  @Nullable
  public ScannedSortModel getSortItem() {
    return mSortItem;
  }

  @NonNull
  public static ItemDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component and this layout's resource id to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemDialogScannedSortBinding>inflateInternal(inflater, R.layout.item_dialog_scanned_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachment, so the result has no container layout params.
    return ViewDataBinding.<ItemDialogScannedSortBinding>inflateInternal(inflater, R.layout.item_dialog_scanned_sort, null, false, component);
  }

  @NonNull
  public static ItemDialogScannedSortBinding bind(@NonNull View view) {
    // Wraps an already inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogScannedSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this item's binding type.
    return (ItemDialogScannedSortBinding)bind(component, view, R.layout.item_dialog_scanned_sort);
  }
}
