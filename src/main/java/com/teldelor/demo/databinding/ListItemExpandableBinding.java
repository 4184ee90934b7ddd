/*
 * Base type for list_item_expandable, holding check icon views, an expand icon with its wrapper,
 * and a title as final fields. Every public factory takes DataBindingUtil's default component and
 * forwards it to a deprecated overload that names R.layout.list_item_expandable. That overload
 * hands the id to ViewDataBinding, which creates the concrete binding. The overload without a
 * parent inflates with attachToRoot false, so its result is always detached.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for list_item_expandable. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class ListItemExpandableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView checkIcon;

  @NonNull
  public final MaterialCardView checkIconView;

  @NonNull
  public final FrameLayout checkIconWrap;

  @NonNull
  public final MaterialIconTextView expandIcon;

  @NonNull
  public final FrameLayout expandIconView;

  @NonNull
  public final DefiniteTextView expandTitle;

  /**
   * ListItemExpandableBindingImpl supplies these from slots 3, 2, 1, 6, 5 and 4. Reordering the
   * parameters here means reordering its casts too, or a view lands in the wrong field or fails to
   * cast.
   */
  protected ListItemExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialIconTextView checkIcon,
      @NonNull MaterialCardView checkIconView,
      @NonNull FrameLayout checkIconWrap,
      @NonNull MaterialIconTextView expandIcon,
      @NonNull FrameLayout expandIconView,
      @NonNull DefiniteTextView expandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkIconView = checkIconView;
    this.checkIconWrap = checkIconWrap;
    this.expandIcon = expandIcon;
    this.expandIconView = expandIconView;
    this.expandTitle = expandTitle;
  }

  @NonNull
  public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched on each call and passed to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters on the inflated root element are not applied.
    return ViewDataBinding.<ListItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_expandable, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here with the same layout id and differ only in their parent and
    // attach arguments.
    return ViewDataBinding.<ListItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpandableBinding bind(@NonNull View view) {
    // The view passed in must come from list_item_expandable for the cast in the delegate to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (ListItemExpandableBinding)bind(component, view, R.layout.list_item_expandable);
  }
}
