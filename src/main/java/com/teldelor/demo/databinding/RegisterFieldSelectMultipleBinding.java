/*
 * Holds references into the register_field_select_multiple layout: a LinearLayout root with a
 * DefiniteTextView label and a MultiSelectionSpinner. The inflate overloads create the layout,
 * optionally add it to a parent, and then call bind. bind checks the children in order, label then
 * select, and stops at the first absent one. The resulting object keeps the three views for the
 * caller to use.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.widget.MultiSelectionSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFieldSelectMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefiniteTextView label;

  @NonNull
  public final MultiSelectionSpinner select;

  private RegisterFieldSelectMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull DefiniteTextView label, @NonNull MultiSelectionSpinner select) {
    this.rootView = rootView;
    this.label = label;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldSelectMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFieldSelectMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root, not parent. The parent
    // is still used for layout params, and addView does the actual attaching.
    View root = inflater.inflate(R.layout.register_field_select_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldSelectMultipleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The lookup is typed by the assignment, so a view with this id that is not a
      // MultiSelectionSpinner fails with ClassCastException, not with the missing-view error.
      id = R.id.select;
      MultiSelectionSpinner select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Both lookups succeeded, so the only failure left is the cast of a root that is not a
      // LinearLayout.
      return new RegisterFieldSelectMultipleBinding((LinearLayout) rootView, label, select);
    }
    // The failing id is turned into its resource name; if label is absent, select is never looked
    // up and the message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
