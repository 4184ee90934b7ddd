/*
 * Exposes the views of the empty_scanned_badges layout as final fields: a container and title and
 * info text views. Static factories either inflate that layout or bind a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, and the subclass built for
 * that id fills the fields through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class EmptyScannedBadgesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noScannedBadgesContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView info;

  /**
   * The view arguments arrive already found in the inflated tree, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected EmptyScannedBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noScannedBadgesContainer,
      TextView title,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noScannedBadgesContainer = noScannedBadgesContainer;
    this.title = title;
    this.info = info;
  }

  @NonNull
  public static EmptyScannedBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyScannedBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflater, but the new
    // tree is not added to it.
    return ViewDataBinding.<EmptyScannedBadgesBinding>inflateInternal(inflater, R.layout.empty_scanned_badges, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyScannedBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyScannedBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyScannedBadgesBinding>inflateInternal(inflater, R.layout.empty_scanned_badges, null, false, component);
  }

  public static EmptyScannedBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyScannedBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view instead of inflating a new tree.
    return (EmptyScannedBadgesBinding)bind(component, view, R.layout.empty_scanned_badges);
  }
}
