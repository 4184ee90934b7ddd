/*
 * Binds activity_external_link_from_notify, a layout from which no child views are exposed, so the
 * class carries nothing but its factories. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Each chain ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_external_link_from_notify.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class ActivityExternalLinkFromNotifyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout exposes none. Only the root and the field count
   * reach ViewDataBinding.
   */
  protected ActivityExternalLinkFromNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExternalLinkFromNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExternalLinkFromNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root. Otherwise root, if
    // given, only provides layout params.
    return ViewDataBinding.<ActivityExternalLinkFromNotifyBinding>inflateInternal(inflater, R.layout.activity_external_link_from_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExternalLinkFromNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExternalLinkFromNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout returns detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<ActivityExternalLinkFromNotifyBinding>inflateInternal(inflater, R.layout.activity_external_link_from_notify, null, false, component);
  }

  public static ActivityExternalLinkFromNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExternalLinkFromNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_external_link_from_notify.
    return (ActivityExternalLinkFromNotifyBinding)bind(component, view, R.layout.activity_external_link_from_notify);
  }
}
