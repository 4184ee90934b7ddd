/*
 * Gives typed access to the bottom_sheet_dialog_scanned_sort layout, whose one exposed view is the
 * sortByList RecyclerView. The inflate overloads create the tree from the layout, and the bind
 * overloads attach to a tree that was already inflated. Both routes go through ViewDataBinding,
 * which builds the concrete binding and passes the views it found into the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import com.teldelor.demo.R;

public abstract class BottomSheetDialogScannedSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortByList;

  /**
   * Called by subclasses with the RecyclerView they found; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected BottomSheetDialogScannedSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sortByList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortByList = sortByList;
  }

  @NonNull
  public static BottomSheetDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root; false uses root only to build
    // layout parameters.
    return ViewDataBinding.<BottomSheetDialogScannedSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_scanned_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogScannedSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached tree whose root has no parent-derived layout
    // parameters.
    return ViewDataBinding.<BottomSheetDialogScannedSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_scanned_sort, null, false, component);
  }

  public static BottomSheetDialogScannedSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogScannedSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding class for the view before the
    // cast.
    return (BottomSheetDialogScannedSortBinding)bind(component, view, R.layout.bottom_sheet_dialog_scanned_sort);
  }
}
