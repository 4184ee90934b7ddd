/*
 * Binds the register_field_select layout, whose LinearLayout root holds a DefiniteTextView label
 * and an AppCompatSpinner. inflate creates the views and forwards the root to bind. bind resolves
 * the two children in order, label first, and builds the object only when both exist. Otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFieldSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefiniteTextView label;

  @NonNull
  public final AppCompatSpinner select;

  private RegisterFieldSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DefiniteTextView label, @NonNull AppCompatSpinner select) {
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
  public static RegisterFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent while still returning the new root, because
    // attachToRoot is false. Attaching is then done with addView, so bind always receives the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.register_field_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when label was found, so a failure from here on reports select's id.
      id = R.id.select;
      AppCompatSpinner select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the layout's root type. Any other View
      // throws ClassCastException here.
      return new RegisterFieldSelectBinding((LinearLayout) rootView, label, select);
    }
    // getResourceName turns the failing int id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
