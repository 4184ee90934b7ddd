/*
 * Inflates the register_field_date layout and gives typed access to three children under a
 * LinearLayout root: an ImageView button, a label and a CustomTextInputEditText. Both inflate
 * overloads funnel into bind. bind checks the three ids in order and stops at the first one
 * missing, reporting its resource name.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;

public final class RegisterFieldDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final DefiniteTextView label;

  @NonNull
  public final CustomTextInputEditText text;

  /**
   * Only bind calls this, once all three views were located.
   */
  private RegisterFieldDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull DefiniteTextView label, @NonNull CustomTextInputEditText text) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but the view is attached separately by
   * addView. attachToParent true with a null parent fails there.
   */
  @NonNull
  public static RegisterFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_field_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, label, text. If only the text view is missing, id ends as R.id.text
      // and the exception names it.
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All three were found; the root is cast to LinearLayout, which throws a ClassCastException
      // for any other root type.
      return new RegisterFieldDateBinding((LinearLayout) rootView, button, label, text);
    }
    // Looks up the resource name for whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
