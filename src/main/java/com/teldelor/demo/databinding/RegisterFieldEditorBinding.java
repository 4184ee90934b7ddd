/*
 * Inflates the register_field_editor layout and exposes three children under a LinearLayout root:
 * a LollipopFixedWebView called browser, an ImageView and a label. Inflation always ends in bind.
 * bind searches for the three ids in order and throws a NullPointerException naming the first id
 * not found.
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
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.LollipopFixedWebView;

public final class RegisterFieldEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView browser;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DefiniteTextView label;

  /**
   * Private; bind is the only place that builds an instance, with all three views present.
   */
  private RegisterFieldEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView browser, @NonNull ImageView imageView,
      @NonNull DefiniteTextView label) {
    this.rootView = rootView;
    this.browser = browser;
    this.imageView = imageView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFieldEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout parameters and attaches afterwards through addView.
   * That step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static RegisterFieldEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_field_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFieldEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is browser, image_view, label. For example, a layout lacking both the image view
      // and the label reports R.id.image_view, because the search stops at the first miss.
      id = R.id.browser;
      LollipopFixedWebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      DefiniteTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new RegisterFieldEditorBinding((LinearLayout) rootView, browser, imageView, label);
    }
    // The id left from the failed step becomes a resource name such as the one for R.id.label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
