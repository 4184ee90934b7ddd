/*
 * Binds the action_buttons layout and exposes buttonMeet and buttonMessage as final fields set
 * once by the constructor. Every static factory ends in ViewDataBinding. The inflate forms call
 * inflateInternal with R.layout.action_buttons, and bind casts what binding an existing view with
 * that id returns. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonMeet;

  @NonNull
  public final MaterialButton buttonMessage;

  /**
   * Subclasses pass in the buttons they found in the layout. Both are marked non-null, so the
   * layout must contain each of them.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonMeet,
      MaterialButton buttonMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMeet = buttonMeet;
    this.buttonMessage = buttonMessage;
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated layout to root. Otherwise root,
    // when given, only supplies layout params.
    return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and its own layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.action_buttons, null, false, component);
  }

  public static ActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from action_buttons.
    return (ActionButtonsBinding)bind(component, view, R.layout.action_buttons);
  }
}
