/*
 * Holds the MaterialCardView and TextView of group_chat_system_message_item. The inflate overloads
 * create the tree from that layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that already exists. The constructor stores views the subclass has already
 * found, in field order.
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
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;

public abstract class GroupChatSystemMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView textContainer;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount passes straight through, and the views must come in field order.
   */
  protected GroupChatSystemMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView textContainer,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContainer = textContainer;
    this.text = text;
  }

  @NonNull
  public static GroupChatSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so both public paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // later.
    return ViewDataBinding.<GroupChatSystemMessageItemBinding>inflateInternal(inflater, R.layout.group_chat_system_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so no parent layout params are applied.
    return ViewDataBinding.<GroupChatSystemMessageItemBinding>inflateInternal(inflater, R.layout.group_chat_system_message_item, null, false, component);
  }

  public static GroupChatSystemMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatSystemMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from group_chat_system_message_item.
    return (GroupChatSystemMessageItemBinding)bind(component, view, R.layout.group_chat_system_message_item);
  }
}
