/*
 * Wraps the auto_complete_simple_item layout, whose root is itself a DefiniteTextView, so the
 * binding holds only that view and does no child lookups. inflate creates the view unattached,
 * adds it to the parent on request, and bind null-checks and casts it.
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
public final class AutoCompleteSimpleItemBinding implements ViewBinding {
  @NonNull
  private final DefiniteTextView rootView;

  private AutoCompleteSimpleItemBinding(@NonNull DefiniteTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DefiniteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.auto_complete_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteSimpleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a DefiniteTextView throws ClassCastException at this cast.
    return new AutoCompleteSimpleItemBinding((DefiniteTextView) rootView);
  }
}
