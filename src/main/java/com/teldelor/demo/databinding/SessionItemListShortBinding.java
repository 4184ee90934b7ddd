/*
 * Holds references to the views of the session_item_list_short layout and offers static inflate
 * and bind entry points that pass that layout id to ViewDataBinding. The views are a wrapper, a
 * title and three information lines numbered 0 to 2, each made of a LinearLayout and two
 * TextViews. The protected constructor stores the references, and a concrete subclass supplies
 * them from the inflated hierarchy.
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

/**
 * Abstract, so instances come from inflate or bind rather than from a constructor call.
 */
public abstract class SessionItemListShortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final TextView sessionTitle;

  /**
   * Each info line is a LinearLayout followed by an icon TextView and a title TextView; only the
   * suffix 0, 1 or 2 tells the three groups apart.
   */
  @NonNull
  public final LinearLayout infoLine0;

  @NonNull
  public final TextView iconInfoLine0;

  @NonNull
  public final TextView titleInfoLine0;

  @NonNull
  public final LinearLayout infoLine1;

  @NonNull
  public final TextView iconInfoLine1;

  @NonNull
  public final TextView titleInfoLine1;

  @NonNull
  public final LinearLayout infoLine2;

  @NonNull
  public final TextView iconInfoLine2;

  @NonNull
  public final TextView titleInfoLine2;

  /**
   * The arguments follow slot order: wrapper, title, then each line as container, icon and title.
   * Runs of adjacent TextView parameters mean a swapped pair would compile and wire the wrong
   * view.
   */
  protected SessionItemListShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapper,
      TextView sessionTitle,
      LinearLayout infoLine0,
      TextView iconInfoLine0,
      TextView titleInfoLine0,
      LinearLayout infoLine1,
      TextView iconInfoLine1,
      TextView titleInfoLine1,
      LinearLayout infoLine2,
      TextView iconInfoLine2,
      TextView titleInfoLine2) {
    // SessionItemListShortBindingImpl passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored once; @NonNull is not checked.
    this.wrapper = wrapper;
    this.sessionTitle = sessionTitle;
    this.infoLine0 = infoLine0;
    this.iconInfoLine0 = iconInfoLine0;
    this.titleInfoLine0 = titleInfoLine0;
    this.infoLine1 = infoLine1;
    this.iconInfoLine1 = iconInfoLine1;
    this.titleInfoLine1 = titleInfoLine1;
    this.infoLine2 = infoLine2;
    this.iconInfoLine2 = iconInfoLine2;
    this.titleInfoLine2 = titleInfoLine2;
  }

  @NonNull
  public static SessionItemListShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemListShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionItemListShortBinding>inflateInternal(inflater, R.layout.session_item_list_short, root, attachToRoot, component);
  }

  @NonNull
  public static SessionItemListShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemListShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<SessionItemListShortBinding>inflateInternal(inflater, R.layout.session_item_list_short, null, false, component);
  }

  public static SessionItemListShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionItemListShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates; the cast narrows that result to
    // this type.
    return (SessionItemListShortBinding)bind(component, view, R.layout.session_item_list_short);
  }
}
