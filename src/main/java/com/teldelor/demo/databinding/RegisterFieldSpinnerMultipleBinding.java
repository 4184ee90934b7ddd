/*
 * Binds the register_field_spinner_multiple layout, whose root is itself a CustomCheckBox. inflate
 * builds the layout and passes the root to bind. bind only casts the root, with no child lookups,
 * so rootView and checkbox end up as the same object.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CustomCheckBox;

import androidx.viewbinding.ViewBinding;

public final class RegisterFieldSpinnerMultipleBinding implements ViewBinding {
  @NonNull
  private final CustomCheckBox rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  private RegisterFieldSpinnerMultipleBinding(@NonNull CustomCheckBox rootView,
      @NonNull CustomCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CustomCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldSpinnerMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFieldSpinnerMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the inflated checkbox as the return value.
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.register_field_spinner_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldSpinnerMultipleBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; checkbox and rootView are the same
    // instance.
    CustomCheckBox checkbox = (CustomCheckBox) rootView;

    return new RegisterFieldSpinnerMultipleBinding((CustomCheckBox) rootView, checkbox);
  }
}
