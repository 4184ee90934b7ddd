/*
 * Exposes the four views of the leave-chat layout (a close button, a title, and confirm and cancel
 * buttons) and builds instances by inflating dialog_leave_chat or by wrapping a view already
 * inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * the inherited bind, both keyed by that layout id, with DataBindingUtil.getDefaultComponent()
 * used when no component is passed.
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
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class DialogLeaveChatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Three parameters are MaterialButton, taken in the order close, confirm, cancel; a swap still
   * compiles and assigns the wrong button to a field.
   */
  protected DialogLeaveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton,
      TextView title,
      MaterialButton confirmButton,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.title = title;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogLeaveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLeaveChatBinding>inflateInternal(inflater, R.layout.dialog_leave_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<DialogLeaveChatBinding>inflateInternal(inflater, R.layout.dialog_leave_chat, null, false, component);
  }

  public static DialogLeaveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a DialogLeaveChatBinding subclass; view is
    // expected to be the root of a dialog_leave_chat hierarchy.
    return (DialogLeaveChatBinding)bind(component, view, R.layout.dialog_leave_chat);
  }
}
