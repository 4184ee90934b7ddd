/*
 * Wraps the fragment_registration layout, whose FrameLayout root is the only view it exposes;
 * inflate builds the layout and passes it to bind, which checks for null and casts.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teldelor.demo.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentRegistrationBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentRegistrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the returned root is the FrameLayout itself;
   * attachToParent true needs a non-null parent.
   */
  public static FragmentRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegistrationBinding bind(View rootView) {
    // No child lookups happen here, so this null check is the only validation; a root that is not
    // a FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRegistrationBinding((FrameLayout) rootView);
  }
}
