/*
 * Gives typed access to the menu_add_group_chat layout, whose root is a single ImageView. inflate
 * creates the view and bind wraps it. The chatGroupTitle field and getRoot both refer to that same
 * root view.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the menu_add_group_chat layout.
 */
@SuppressWarnings("WeakerAccess,unused")
public final class MenuAddGroupChatBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView chatGroupTitle;

  private MenuAddGroupChatBinding(@NonNull ImageView rootView, @NonNull ImageView chatGroupTitle) {
    this.rootView = rootView;
    this.chatGroupTitle = chatGroupTitle;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAddGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MenuAddGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view with addView when asked. parent must
    // therefore be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.menu_add_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MenuAddGroupChatBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the chatGroupTitle view; a root that is not an ImageView makes the cast
    // throw ClassCastException.
    ImageView chatGroupTitle = (ImageView) rootView;

    return new MenuAddGroupChatBinding((ImageView) rootView, chatGroupTitle);
  }
}
