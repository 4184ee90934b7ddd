/*
 * Looks up the views of the fragment_register_forms layout once and keeps them in public final
 * fields, so callers reach the content wrapper, the empty-state text, the progress bar and the
 * scroll view without searching again. Either inflate overload builds the layout and passes its
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first id
 * it cannot find. getRoot returns the RelativeLayout the binding was built on.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public final class FragmentRegisterFormsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentWrap;

  public final DefiniteTextView noData;

  public final ProgressBar progress;

  public final ScrollView scrollView;

  private FragmentRegisterFormsBinding(RelativeLayout rootView,
      LinearLayout contentWrap, DefiniteTextView noData,
      ProgressBar progress, ScrollView scrollView) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
    this.noData = noData;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentRegisterFormsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterFormsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent. The
    // parent, when given, only supplies layout params, and attaching is done by hand next. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_register_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterFormsBinding bind(View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed, which
    // the message below names.
    int id;
    missingId: {
      id = R.id.content_wrap;
      LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      id = R.id.no_data;
      DefiniteTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new FragmentRegisterFormsBinding((RelativeLayout) rootView, contentWrap, noData,
          progress, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
