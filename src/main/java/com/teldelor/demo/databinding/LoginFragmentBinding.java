/*
 * Holds the login_fragment layout's root and its required message text view. The root is exposed
 * twice, as rootView and as loginFragment2, both the same ConstraintLayout instance. inflate
 * always inflates unattached, optionally adds the root to the parent, and then calls bind. bind
 * requires the root to be a ConstraintLayout and the message child to exist, and otherwise throws.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginFragment2;

  @NonNull
  public final DefiniteTextView message;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginFragment2, @NonNull DefiniteTextView message) {
    this.rootView = rootView;
    this.loginFragment2 = loginFragment2;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The root view is itself the loginFragment2 view, so no child lookup is done for it; a
    // non-ConstraintLayout root throws a ClassCastException here.
    ConstraintLayout loginFragment2 = (ConstraintLayout) rootView;

    int id;
    // A missing message child breaks out of this block to the exception that follows.
    missingId: {
      id = R.id.message;
      DefiniteTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView and loginFragment2 end up as the same object.
      return new LoginFragmentBinding((ConstraintLayout) rootView, loginFragment2, message);
    }
    // Converts the missing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
