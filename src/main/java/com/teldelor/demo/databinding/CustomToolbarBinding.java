/*
 * Wraps the custom_toolbar layout, whose root is a single DefiniteTextView. bind null-checks the
 * view and exposes that same object both as the root and as dtvTitle. inflate creates the view
 * unattached and adds it to the parent only when asked.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;

/**
 * This class holds all view ids defined in the layout
 * source code,so that you can avoid using
 * findViewById() calls in your code.
 */
public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final DefiniteTextView rootView;

  @NonNull
  public final DefiniteTextView dtvTitle;

  private CustomToolbarBinding(@NonNull DefiniteTextView rootView,
      @NonNull DefiniteTextView dtvTitle) {
    this.rootView = rootView;
    this.dtvTitle = dtvTitle;
  }

  @Override
  @NonNull
  public DefiniteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title field is the root view itself, so dtvTitle and getRoot() return the same instance
    // and no child lookup is made.
    DefiniteTextView dtvTitle = (DefiniteTextView) rootView;

    return new CustomToolbarBinding((DefiniteTextView) rootView, dtvTitle);
  }
}
