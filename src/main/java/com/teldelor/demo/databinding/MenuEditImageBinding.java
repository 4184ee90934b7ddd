/*
 * Wraps the menu_edit_image layout in a typed holder. Both inflate overloads build the view tree
 * and pass its root to bind, which finds the one required child and stores it with the root. Code
 * then reaches the child as menuFilterEdit and the root through getRoot.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public final class MenuEditImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialIconTextView menuFilterEdit;

  private MenuEditImageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialIconTextView menuFilterEdit) {
    this.rootView = rootView;
    this.menuFilterEdit = menuFilterEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens in the next step, so a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.menu_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuEditImageBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.menu_filter_edit;
      MaterialIconTextView menuFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuFilterEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new MenuEditImageBinding((FrameLayout) rootView, menuFilterEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
