/*
 * Holds the RecyclerView and MaterialButton of group_chat_participants_fragment and offers two
 * ways to get that holder. The inflate overloads go through ViewDataBinding.inflateInternal with
 * the layout id. The bind overloads wrap a view that is already in the tree. The constructor only
 * stores the two views; locating them is the subclass's job.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class GroupChatParticipantsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton addParticipants;

  /**
   * The views arrive in field order, and _localFieldCount is passed to the parent unchanged.
   */
  protected GroupChatParticipantsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      MaterialButton addParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.addParticipants = addParticipants;
  }

  @NonNull
  public static GroupChatParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so the four-argument overload holds the one real inflation
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root immediately; false uses root only for
    // layout params.
    return ViewDataBinding.<GroupChatParticipantsFragmentBinding>inflateInternal(inflater, R.layout.group_chat_participants_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<GroupChatParticipantsFragmentBinding>inflateInternal(inflater, R.layout.group_chat_participants_fragment, null, false, component);
  }

  public static GroupChatParticipantsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatParticipantsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from group_chat_participants_fragment.
    return (GroupChatParticipantsFragmentBinding)bind(component, view, R.layout.group_chat_participants_fragment);
  }
}
