/*
 * Wraps the register_field_text layout, a LinearLayout root containing a DefiniteTextView label
 * and a CustomTextInputEditText. inflate creates the tree, attaches it if asked, and delegates to
 * bind. bind looks up label, then text, by id. It either returns a binding with all three views
 * set or throws a NullPointerException naming the first id it could not find.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFieldTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefiniteTextView label;

  @NonNull
  public final CustomTextInputEditText text;

  private RegisterFieldTextBinding(@NonNull LinearLayout rootView, @NonNull DefiniteTextView label,
      @NonNull CustomTextInputEditText text) {
    this.rootView = rootView;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, while parent still
    // supplies the layout params. addView performs the attach.
    View root = inflater.inflate(R.layout.register_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.text;
      CustomTextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast without checking, so a root View that is not a LinearLayout throws
      // ClassCastException here.
      return new RegisterFieldTextBinding((LinearLayout) rootView, label, text);
    }
    // For example, when label exists but text does not, id equals R.id.text and the message ends
    // with text's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
