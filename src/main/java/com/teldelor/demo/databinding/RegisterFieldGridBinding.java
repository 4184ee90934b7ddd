/*
 * Inflates the register_field_grid layout, whose root is a MaterialCardView, and keeps its label
 * and a LinearLayout called rowWrap. Both inflate overloads call bind after inflating. bind
 * resolves the two ids in order and fails with the name of the first one missing.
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
import com.google.android.material.card.MaterialCardView;

public final class RegisterFieldGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DefiniteTextView label;

  @NonNull
  public final LinearLayout rowWrap;

  /**
   * Only bind creates instances, after both children were found.
   */
  private RegisterFieldGridBinding(@NonNull MaterialCardView rootView,
      @NonNull DefiniteTextView label, @NonNull LinearLayout rowWrap) {
    this.rootView = rootView;
    this.label = label;
    this.rowWrap = rowWrap;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation, and attaching is a separate addView
   * call. A null parent with attachToParent true fails at that call.
   */
  @NonNull
  public static RegisterFieldGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_field_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // label is checked before row_wrap, so when both are absent the message names R.id.label.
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

      // Unlike the other field bindings in this package, this root is cast to MaterialCardView; a
      // LinearLayout root here throws a ClassCastException.
      return new RegisterFieldGridBinding((MaterialCardView) rootView, label, rowWrap);
    }
    // Reports whichever id was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
