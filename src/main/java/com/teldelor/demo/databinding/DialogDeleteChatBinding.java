/*
 * Exposes the close, confirm and cancel buttons and the title and text views of dialog_delete_chat
 * as final fields, with static factories that inflate the layout or wrap a tree already inflated
 * from it. Factories without a component fill in DataBindingUtil's default component. The
 * overloads that take one give the layout id to ViewDataBinding, which builds the concrete binding
 * for this layout.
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

public abstract class DialogDeleteChatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The subclass passes all five views already cast from the mapped tree; the local field count is
   * handed to ViewDataBinding unchanged.
   */
  protected DialogDeleteChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton,
      TextView title,
      TextView text,
      MaterialButton confirmButton,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.title = title;
    this.text = text;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogDeleteChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false still takes layout parameters from a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteChatBinding>inflateInternal(inflater, R.layout.dialog_delete_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches the returned root wherever the dialog
    // needs it.
    return ViewDataBinding.<DialogDeleteChatBinding>inflateInternal(inflater, R.layout.dialog_delete_chat, null, false, component);
  }

  public static DialogDeleteChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a dialog_delete_chat tree, because the layout id chooses which
    // binding class is built.
    return (DialogDeleteChatBinding)bind(component, view, R.layout.dialog_delete_chat);
  }
}
