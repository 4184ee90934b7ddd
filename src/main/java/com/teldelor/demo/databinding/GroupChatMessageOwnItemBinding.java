/*
 * Wraps the three views of group_chat_message_own_item, a LinearLayout container and two
 * TextViews, as final fields set once by the protected constructor. Each factory without a
 * component argument adds the default binding component and forwards to a deprecated overload.
 * That overload passes R.layout.group_chat_message_own_item to ViewDataBinding, which builds the
 * subclass for that layout.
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

public abstract class GroupChatMessageOwnItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView time;

  /**
   * Subclasses pass the views in the order textContainer, messageText, time, matching slots 1 to 3
   * of their layout map.
   */
  protected GroupChatMessageOwnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout textContainer,
      TextView messageText,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContainer = textContainer;
    this.messageText = messageText;
    this.time = time;
  }

  /**
   * attachToRoot decides whether the inflated root joins root or only borrows its layout
   * parameters.
   */
  @NonNull
  public static GroupChatMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChatMessageOwnItemBinding>inflateInternal(inflater, R.layout.group_chat_message_own_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupChatMessageOwnItemBinding>inflateInternal(inflater, R.layout.group_chat_message_own_item, null, false, component);
  }

  /**
   * view must be the root of an inflated group_chat_message_own_item layout; the default component
   * is used.
   */
  public static GroupChatMessageOwnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatMessageOwnItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupChatMessageOwnItemBinding)bind(component, view, R.layout.group_chat_message_own_item);
  }
}
