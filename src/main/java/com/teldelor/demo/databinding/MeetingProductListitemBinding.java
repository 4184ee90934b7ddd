/*
 * Exposes the five identified views of meeting_product_listitem plus static inflate and bind
 * methods. Each overload leads to ViewDataBinding with this layout id. The plain overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept a component directly. A
 * subclass such as MeetingProductListitemBindingImpl receives the mapped views through the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class MeetingProductListitemBinding extends ViewDataBinding {
  /**
   * A child card taken from slot 1, not the root; the Impl holds the root privately as a
   * FrameLayout.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final MaterialCardView logoWrap;

  @NonNull
  public final MaterialIconTextView selectedIcon;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Views arrive in declaration order, which matches the Impl's slots 1 to 5.
   */
  protected MeetingProductListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container,
      CacheableExternalImage logoImage,
      MaterialCardView logoWrap,
      MaterialIconTextView selectedIcon,
      DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logoImage = logoImage;
    this.logoWrap = logoWrap;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MeetingProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingProductListitemBinding>inflateInternal(inflater, R.layout.meeting_product_listitem, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached.
   */
  @NonNull
  public static MeetingProductListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingProductListitemBinding>inflateInternal(inflater, R.layout.meeting_product_listitem, null, false, component);
  }

  public static MeetingProductListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on this layout id belonging to this class, and the view should be the root of
   * meeting_product_listitem.
   */
  @Deprecated
  public static MeetingProductListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingProductListitemBinding)bind(component, view, R.layout.meeting_product_listitem);
  }
}
