/*
 * Inflates the register_field_grid_low layout and keeps its label and a LinearLayout called
 * rowWrap under a LinearLayout root. The fields match those of the grid binding, but the root type
 * differs. inflate leads to bind, which checks both ids in order and throws naming the first one
 * missing.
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

public final class RegisterFieldGridLowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefiniteTextView label;

  @NonNull
  public final LinearLayout rowWrap;

  /**
   * Private; bind supplies the views once both lookups succeed.
   */
  private RegisterFieldGridLowBinding(@NonNull LinearLayout rootView,
      @NonNull DefiniteTextView label, @NonNull LinearLayout rowWrap) {
    this.rootView = rootView;
    this.label = label;
    this.rowWrap = rowWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldGridLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then calls addView when attachToParent is true.
   * A parent is required in that case.
   */
  @NonNull
  public static RegisterFieldGridLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_field_grid_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldGridLowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the label is present but row_wrap is not, id holds R.id.row_wrap when the block is
      // left, and that name goes into the message.
      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.row_wrap;
      LinearLayout rowWrap = ViewBindings.findChildViewById(rootView, id);
      if (rowWrap == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a MaterialCardView root, as in the grid layout,
      // throws a ClassCastException here.
      return new RegisterFieldGridLowBinding((LinearLayout) rootView, label, rowWrap);
    }
    // Uses the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
