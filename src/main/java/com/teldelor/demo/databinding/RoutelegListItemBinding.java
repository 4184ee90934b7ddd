/*
 * Exposes the single view of the routeleg_list_item layout, a text view named maneuver, and offers
 * static entry points that build a binding either by inflating that layout or by wrapping a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload passes
 * R.layout.routeleg_list_item to ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class RoutelegListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, so callers reach the text
   * view through this field instead of looking it up by id.
   */
  @NonNull
  public final AppCompatTextView maneuver;

  protected RoutelegListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView maneuver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maneuver = maneuver;
  }

  @NonNull
  public static RoutelegListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutelegListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoutelegListItemBinding>inflateInternal(inflater, R.layout.routeleg_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoutelegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutelegListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<RoutelegListItemBinding>inflateInternal(inflater, R.layout.routeleg_list_item, null, false, component);
  }

  public static RoutelegListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutelegListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoutelegListItemBinding)bind(component, view, R.layout.routeleg_list_item);
  }
}
