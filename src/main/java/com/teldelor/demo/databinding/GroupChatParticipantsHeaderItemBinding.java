/*
 * Wraps the single title TextView of group_chat_participants_header_item. The inflate overloads
 * build the view tree from that layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that already exists. The subclass finds the view and passes it to the
 * constructor.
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

public abstract class GroupChatParticipantsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores title exactly as given; no lookup happens here.
   */
  protected GroupChatParticipantsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static GroupChatParticipantsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatParticipantsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root now or only takes root's layout
    // params.
    return ViewDataBinding.<GroupChatParticipantsHeaderItemBinding>inflateInternal(inflater, R.layout.group_chat_participants_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatParticipantsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatParticipantsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<GroupChatParticipantsHeaderItemBinding>inflateInternal(inflater, R.layout.group_chat_participants_header_item, null, false, component);
  }

  public static GroupChatParticipantsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatParticipantsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class; the cast assumes that class is this
    // one.
    return (GroupChatParticipantsHeaderItemBinding)bind(component, view, R.layout.group_chat_participants_header_item);
  }
}
