/*
 * Holds the root ConstraintLayout of the loader layout and its ProgressBar, stored as
 * contenttProgressBar. The inflate overloads inflate without attaching, add the root to the parent
 * only on request, and pass the result to bind. bind finds the progress bar by id and throws a
 * NullPointerException with that id's resource name when the bar is missing.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contenttProgressBar;

  private LoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contenttProgressBar) {
    this.rootView = rootView;
    this.contenttProgressBar = contenttProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      // Adding requires a non-null parent; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception, and a successful one returns
    // inside it.
    missingId: {
      id = R.id.contentt_progress_bar;
      ProgressBar contenttProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contenttProgressBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws.
      return new LoaderBinding((ConstraintLayout) rootView, contenttProgressBar);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
