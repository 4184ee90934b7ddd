/*
 * Wraps the register_field_radiogroup layout, a LinearLayout root holding a RadioGroup and a
 * DefiniteTextView, and exposes both as final fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id and throws a NullPointerException naming
 * the first one it cannot find. The constructor is private and only bind calls it, so a built
 * instance never holds a null field.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFieldRadiogroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupWrap;

  @NonNull
  public final DefiniteTextView label;

  private RegisterFieldRadiogroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupWrap, @NonNull DefiniteTextView label) {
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
  public static RegisterFieldRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFieldRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // still return the inflated root, which bind needs. With attachToRoot true, inflate would
    // return parent itself instead. Attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.register_field_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldRadiogroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.group_wrap;
      RadioGroup groupWrap = ViewBindings.findChildViewById(rootView, id);
      if (groupWrap == null) {
        break missingId;
      }

      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new RegisterFieldRadiogroupBinding((LinearLayout) rootView, groupWrap, label);
    }
    // id still holds the lookup that failed: if group_wrap is found but label is not, the message
    // carries label's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
