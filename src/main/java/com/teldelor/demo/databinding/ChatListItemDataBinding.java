/*
 * Gives typed access to the chat_list_item_data layout, whose one exposed view is the dateTitle
 * TextView. The inflate overloads build the tree from that layout, and the bind overloads attach
 * to a tree that already exists. Both go through ViewDataBinding, which creates the concrete
 * binding and passes the TextView it found to the constructor. Overloads without a component
 * argument forward DataBindingUtil's default component.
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
import com.teldelor.demo.R;

public abstract class ChatListItemDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTitle;

  /**
   * Receives the located TextView from subclasses; _localFieldCount is how many observable fields
   * they watch.
   */
  protected ChatListItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
  }

  @NonNull
  public static ChatListItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ChatListItemDataBinding>inflateInternal(inflater, R.layout.chat_list_item_data, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false return a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<ChatListItemDataBinding>inflateInternal(inflater, R.layout.chat_list_item_data, null, false, component);
  }

  public static ChatListItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListItemDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id before the cast.
    return (ChatListItemDataBinding)bind(component, view, R.layout.chat_list_item_data);
  }
}
