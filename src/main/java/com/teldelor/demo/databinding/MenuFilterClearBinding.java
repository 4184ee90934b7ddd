/*
 * Gives typed access to the menu_filter_clear layout. inflate builds the tree, then bind checks
 * that the child with id menu_filter_text exists and pairs it with the LinearLayout root. A
 * missing child ends in a NullPointerException naming the id rather than in a null field.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public final class MenuFilterClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefiniteTextView menuFilterText;

  private MenuFilterClearBinding(@NonNull LinearLayout rootView,
      @NonNull DefiniteTextView menuFilterText) {
    this.rootView = rootView;
    this.menuFilterText = menuFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params while bind still
    // gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.menu_filter_clear, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterClearBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.menu_filter_text;
      DefiniteTextView menuFilterText = ViewBindings.findChildViewById(rootView, id);
      if (menuFilterText == null) {
        break missingId;
      }

      return new MenuFilterClearBinding((LinearLayout) rootView, menuFilterText);
    }
    // Reached only after the break. The resource name makes the message readable, and this lookup
    // itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
