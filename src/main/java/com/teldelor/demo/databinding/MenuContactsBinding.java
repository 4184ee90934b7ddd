/*
 * Gives typed access to the menu_contacts layout, whose root is a single ImageView. inflate
 * creates the view and bind wraps it. The menuAccounts field and getRoot both refer to that same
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
 * Binding class for the menu_contacts layout.
 */
@SuppressWarnings("WeakerAccess,unused")
public final class MenuContactsBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView menuAccounts;

  private MenuContactsBinding(@NonNull ImageView rootView, @NonNull ImageView menuAccounts) {
    this.rootView = rootView;
    this.menuAccounts = menuAccounts;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added with addView only when attachToParent is true, so parent must then be
    // non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.menu_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MenuContactsBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // menuAccounts is the root view itself; a root of any other view type makes the cast throw
    // ClassCastException.
    ImageView menuAccounts = (ImageView) rootView;

    return new MenuContactsBinding((ImageView) rootView, menuAccounts);
  }
}
