/*
 * Inflates the register_field_checkgroup layout and exposes a LinearLayout called groupWrap plus a
 * label, both under a LinearLayout root. Each inflate overload inflates and then calls bind. bind
 * finds the two children by id in a fixed order and throws for the first one missing.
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

public final class RegisterFieldCheckgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupWrap;

  @NonNull
  public final DefiniteTextView label;

  /**
   * Private; only bind builds an instance, with both children already found.
   */
  private RegisterFieldCheckgroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupWrap, @NonNull DefiniteTextView label) {
    this.rootView = rootView;
    this.groupWrap = groupWrap;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldCheckgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout parameters but without attaching, then attaches with
   * addView when asked. That step requires a non-null parent.
   */
  @NonNull
  public static RegisterFieldCheckgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_field_checkgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldCheckgroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // groupWrap is looked up first, so if both views are missing the message names
      // R.id.group_wrap, not the label.
      id = R.id.group_wrap;
      LinearLayout groupWrap = ViewBindings.findChildViewById(rootView, id);
      if (groupWrap == null) {
        break missingId;
      }

      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws a ClassCastException.
      return new RegisterFieldCheckgroupBinding((LinearLayout) rootView, groupWrap, label);
    }
    // Turns the stored id into its resource name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
