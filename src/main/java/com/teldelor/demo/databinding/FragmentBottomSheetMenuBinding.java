/*
 * Exposes the bottom sheet menu's title and subtitle text views and the RecyclerView that lists
 * its entries. Static factories inflate fragment_bottom_sheet_menu or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those give the layout id to ViewDataBinding so the matching subclass fills the
 * three fields.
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

public abstract class FragmentBottomSheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView menuListView;

  /**
   * Stores the three views as passed; the base class keeps the root and tracks _localFieldCount
   * observable fields.
   */
  protected FragmentBottomSheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView subtitleView,
      RecyclerView menuListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.menuListView = menuListView;
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; either way root can lend
    // layout parameters.
    return ViewDataBinding.<FragmentBottomSheetMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<FragmentBottomSheetMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu, null, false, component);
  }

  public static FragmentBottomSheetMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of creating one.
    return (FragmentBottomSheetMenuBinding)bind(component, view, R.layout.fragment_bottom_sheet_menu);
  }
}
