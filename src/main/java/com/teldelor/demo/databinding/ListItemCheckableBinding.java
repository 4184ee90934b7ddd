/*
 * Base type for list_item_checkable, holding a check icon, its card and wrapper, a title and an
 * icon as final fields. The two public inflate methods and the public bind method each fetch
 * DataBindingUtil's default component. They forward it to a deprecated overload that names
 * R.layout.list_item_checkable. The inflate overload without a parent always returns a view that
 * is not attached to anything.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for list_item_checkable. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class ListItemCheckableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView checkIcon;

  @NonNull
  public final MaterialCardView checkIconView;

  @NonNull
  public final FrameLayout checkIconWrap;

  @NonNull
  public final DefiniteTextView checkTitle;

  @NonNull
  public final ImageView icon;

  /**
   * ListItemCheckableBindingImpl passes these from slots 3, 2, 1, 5 and 4 of its bindings array.
   * The parameter order therefore differs from the layout's slot order, and a reordering here must
   * be matched there.
   */
  protected ListItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialIconTextView checkIcon,
      @NonNull MaterialCardView checkIconView,
      @NonNull FrameLayout checkIconWrap,
      @NonNull DefiniteTextView checkTitle,
      @NonNull ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkIconView = checkIconView;
    this.checkIconWrap = checkIconWrap;
    this.checkTitle = checkTitle;
    this.icon = icon;
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated one-argument-plus-component overload, which inflates with a
    // null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned detached. The layout
    // parameters on its root element are then not applied.
    return ViewDataBinding.<ListItemCheckableBinding>inflateInternal(inflater, R.layout.list_item_checkable, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with the same layout id. They differ only in the
    // parent and attach arguments.
    return ViewDataBinding.<ListItemCheckableBinding>inflateInternal(inflater, R.layout.list_item_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckableBinding bind(@NonNull View view) {
    // The view must already be inflated from list_item_checkable for the cast in the delegate to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (ListItemCheckableBinding)bind(component, view, R.layout.list_item_checkable);
  }
}
